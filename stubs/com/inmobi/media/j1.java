// Stand-in for an InMobi SDK internal (R8-renamed): its posted task bodies are no-ops.
package com.inmobi.media;

public class j1 {
    public static void d(j1 x) {
    }
}
