// Stand-in for ExoPlayer's Log: error and warning lines to android.util.Log.
package com.google.android.exoplayer2.util;

import android.util.Log;

public final class q {
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
