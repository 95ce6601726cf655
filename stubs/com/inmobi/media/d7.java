// Stand-in for an InMobi SDK internal (R8-renamed): its posted task bodies are no-ops.
package com.inmobi.media;

public class d7 {
    public static void d(d7 x) {
    }

    public static void e(d7 x) {
    }
}
