// Stand-in for ExoPlayer's DummyExoMediaDrm: does nothing.
package com.google.android.exoplayer2.drm;

public class i implements k {
}
