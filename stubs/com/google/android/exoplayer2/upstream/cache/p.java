// Stand-in for ExoPlayer's SimpleCache: holds its directory, evictor and database (no caching).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.b;
import java.io.File;

public class p {
    public final File dir;
    public final m evictor;
    public final b database;

    public p(File dir, m evictor, b database) {
        this.dir = dir;
        this.evictor = evictor;
        this.database = database;
    }
}
