// Stand-in for an InMobi SDK internal (R8-renamed): type only.
package com.inmobi.media;

public class k0 {
}
