// Stand-in for ExoPlayer's SphericalGLSurfaceView: surface fields and surface listeners.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView extends GLSurfaceView {
    public SurfaceTexture g_3;
    public Surface h;
    public final CopyOnWriteArrayList<b> a = new CopyOnWriteArrayList<>();

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        // No renderer is set here, unlike ExoPlayer's constructor, which installs one.
        super(context, attrs);
    }

    public interface b {
        void k(Surface surface);
    }
}
