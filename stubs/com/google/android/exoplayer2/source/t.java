// Stand-in for ExoPlayer's ProgressiveMediaPeriod: pendingDeferredRetry flag.
package com.google.android.exoplayer2.source;

public class t {
    public boolean F;
}
