// Stand-in for an InMobi SDK error listener (R8-renamed).
package com.inmobi.media;

public interface z2 {
    void a(z1 error);
}
