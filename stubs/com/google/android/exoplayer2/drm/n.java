// Stand-in for ExoPlayer's FrameworkMediaDrm: holds its scheme UUID.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public class n implements k {
    public final UUID a;

    public n(UUID uuid) {
        a = uuid;
    }
}
