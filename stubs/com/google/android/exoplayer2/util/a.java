// Stand-in for ExoPlayer's Assertions: checkState.
package com.google.android.exoplayer2.util;

public final class a {
    public static void e(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
