// Stand-in for an InMobi SDK internal (R8-renamed k0$c): its posted task body is a no-op.
package com.inmobi.media;

public class k0$c {
    public static void a(k0 x) {
    }
}
