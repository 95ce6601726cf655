// Stand-in for ExoPlayer's DashMediaSource: processManifest is a no-op.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public void D(boolean scheduleRefresh) {
    }
}
