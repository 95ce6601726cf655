// Stand-in for ExoPlayer's ExoPlayerImplInternal: holds its PlaybackInfoUpdate.
package com.google.android.exoplayer2;

public class i0 {
    /** PlaybackInfoUpdate: info, operation acks, discontinuity and play-when-ready change. */
    public static class d {
        public z0 b;
        public int c, e, g;
        public boolean d, f;
    }
}
