// Stand-in for an InMobi SDK internal (R8-renamed): its posted task bodies are no-ops.
package com.inmobi.media;

public class l8 {
    public static void A(l8 x) {
    }

    public static void C(l8 x) {
    }
}
