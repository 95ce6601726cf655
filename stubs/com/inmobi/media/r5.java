// Stand-in for an InMobi SDK internal (R8-renamed): its posted task bodies are no-ops.
package com.inmobi.media;

public class r5 {
    public static void b(r5 x) {
    }

    public static void c(r5 x) {
    }
}
