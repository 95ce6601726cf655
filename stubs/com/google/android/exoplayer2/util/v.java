// Stand-in for ExoPlayer's NetworkTypeObserver: current network type and its listener.
package com.google.android.exoplayer2.util;

public class v {
    public int networkType;

    public int c() {
        return networkType;
    }

    public interface b {
        void a(int networkType);
    }
}
