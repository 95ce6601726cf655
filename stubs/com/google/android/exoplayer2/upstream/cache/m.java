// Stand-in for ExoPlayer's NoOpCacheEvictor: evicts nothing.
package com.google.android.exoplayer2.upstream.cache;

public class m {
}
