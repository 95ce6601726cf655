// Stand-in for ExoPlayer's UnsupportedDrmException: wraps its cause.
package com.google.android.exoplayer2.drm;

public class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(Exception cause) {
        super(cause);
    }
}
