// Stand-in for ExoPlayer's ExoPlayerImpl: playback-info fields and the two calls ActionRunnable makes.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaPeriodId;
import java.util.ArrayList;
import java.util.List;

public class f0 {
    public int H, I, K, j0_2;
    public boolean J;
    public long k0;
    public z0 i0_2;
    public List<d> o_2 = new ArrayList<>();

    /** periodPositionUsToWindowPositionUs; the stand-in has no period offset. */
    public long t0(o1 timeline, MediaPeriodId periodId, long positionUs) {
        return positionUs;
    }

    /** updatePlaybackInfo: no-op here. */
    public void J0(z0 info, int timelineReason, int playWhenReadyReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartUs,
            int oldMaskingIndex, boolean repeatCurrentMediaItem) {
    }

    public static class d {
        public o1 b;
    }
}
