// Stand-in for ExoPlayer UI's StyledPlayerControlView: its posted hide call is a no-op.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StyledPlayerControlView extends FrameLayout {
    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Object y0;

    public void q() {
    }
}
