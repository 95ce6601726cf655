// Stand-in for ExoPlayer's HlsSampleStreamWrapper: mappable types, maybeFinishPrepare and its callback.
package com.google.android.exoplayer2.source.hls;

import java.util.Set;

public class m {
    public static Set<Integer> Y = Set.of(1, 2, 5);

    public void A() {
    }

    public interface b {
        void b();
    }
}
