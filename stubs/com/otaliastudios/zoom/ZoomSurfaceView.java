// Stand-in for ZoomLayout's ZoomSurfaceView: surface fields, GL programs and callbacks.
package com.otaliastudios.zoom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

public class ZoomSurfaceView extends GLSurfaceView {
    public final List<Callback> b_3 = new ArrayList<>();
    public Surface c_3;
    public SurfaceTexture d;
    public Program g_3, h_2;

    public ZoomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceTexture getSurfaceTexture() {
        return d;
    }

    public interface Callback {
        void a(ZoomSurfaceView view);

        void b();
    }

    /** A GL program; release is a no-op. */
    public static class Program {
        public void e() {
        }
    }
}
