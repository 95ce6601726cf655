// Stand-in for ExoPlayer's AudioRendererEventListener and its EventDispatcher.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.e;

public interface k {
    void f(e counters);

    void B(Exception error);

    class a {
        public k b;
    }
}
