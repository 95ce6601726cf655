// Stand-in for an InMobi SDK internal (R8-renamed): its posted task bodies are no-ops.
package com.inmobi.media;

public class v2 {
    public static void a(v2 x) {
    }
}
