// Stand-in for ExoPlayer's MediaSource.MediaPeriodId: isAd only.
package com.google.android.exoplayer2.source;

public class MediaPeriodId {
    public boolean ad;

    public boolean a() {
        return ad;
    }
}
