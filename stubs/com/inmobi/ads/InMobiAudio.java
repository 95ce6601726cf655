// Stand-in for InMobi's InMobiAudio: its posted task body is a no-op.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio x) {
    }
}
