// Stand-in for an InMobi SDK error (R8-renamed): holds its exception.
package com.inmobi.media;

public class z1 {
    public final Exception a;

    public z1(Exception e) {
        a = e;
    }
}
