// Stand-in for ExoPlayer's DrmSessionEventListener and its EventDispatcher.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaPeriodId;

public interface c {
    void b0(int windowIndex, MediaPeriodId mediaPeriodId);

    class a {
        public int a;
        public MediaPeriodId b;
    }
}
