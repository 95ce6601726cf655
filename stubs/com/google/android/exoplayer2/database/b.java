// Stand-in for ExoPlayer's DatabaseProvider: type only.
package com.google.android.exoplayer2.database;

public interface b {
}
