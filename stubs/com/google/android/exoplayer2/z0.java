// Stand-in for ExoPlayer's PlaybackInfo: timeline, period id and positions.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class z0 {
    public o1 a;
    public MediaPeriodId b;
    public long d, r;
}
