// Stand-in for ExoPlayer's PlaylistTimeline: the child timelines.
package com.google.android.exoplayer2;

public class d1 extends o1 {
    public o1[] i = new o1[0];

    @Override
    public boolean r() {
        return i.length == 0;
    }
}
