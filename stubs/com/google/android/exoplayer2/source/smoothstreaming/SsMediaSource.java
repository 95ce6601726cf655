// Stand-in for ExoPlayer's SsMediaSource: startLoadingManifest is a no-op.
package com.google.android.exoplayer2.source.smoothstreaming;

public class SsMediaSource {
    public static Object B;

    public void z() {
    }
}
