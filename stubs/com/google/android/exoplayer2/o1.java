// Stand-in for ExoPlayer's Timeline: only isEmpty.
package com.google.android.exoplayer2;

public abstract class o1 {
    public abstract boolean r();
}
