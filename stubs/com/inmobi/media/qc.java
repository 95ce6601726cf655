// Stand-in for an InMobi SDK internal (R8-renamed): its posted task bodies are no-ops.
package com.inmobi.media;

public class qc {
    public static void a(qc x) {
    }
}
