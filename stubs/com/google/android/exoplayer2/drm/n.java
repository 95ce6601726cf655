// Stand-in for ExoPlayer's FrameworkMediaDrm: holds its scheme UUID; refuses the common PSSH UUID as the real one does.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public class n implements k {
    public final UUID a;

    public n(UUID uuid) {
        if (new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL).equals(uuid)) throw new IllegalArgumentException("Use C.CLEARKEY_UUID instead");
        a = uuid;
    }
}
