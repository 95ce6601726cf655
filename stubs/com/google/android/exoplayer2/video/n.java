// Stand-in for ExoPlayer's VideoRendererEventListener and its EventDispatcher.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.e;

public interface n {
    void z(e counters);

    class a {
        public n b;
    }
}
