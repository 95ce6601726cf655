// Stand-in for ExoPlayer's ExoMediaDrm and its Provider.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface k {
    interface c {
        k a(UUID uuid);
    }
}
