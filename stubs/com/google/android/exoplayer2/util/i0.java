// Stand-in for ExoPlayer's Util: SDK_INT.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class i0 {
    public static final int a_5 = Build.VERSION.SDK_INT;
}
