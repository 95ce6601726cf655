// Stand-in for ExoPlayer's AsynchronousMediaCodecCallback: flush bookkeeping fields; flushInternal is a no-op.
package com.google.android.exoplayer2.mediacodec;

public class h {
    public final Object a_5 = new Object();
    public boolean l;
    public long k;
    public IllegalStateException m;

    public void a() {
    }
}
