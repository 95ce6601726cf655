// Stand-in for ExoPlayer's DecoderCounters: type only.
package com.google.android.exoplayer2.decoder;

public class e {
}
