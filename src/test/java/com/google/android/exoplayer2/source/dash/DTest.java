/*
 * Runs d with one target per numeric kind and records each overridden method reached, then checks
 * the whole sequence in got at once. It also checks that kind 7 rejects a target of another type
 * with ClassCastException. The second test runs kind 6 on an AppStartTrace with four timers and
 * checks the metric and process state handed to its TransportManager.
 */
package com.google.android.exoplayer2.source.dash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;

import com.google.android.exoplayer2.source.hls.m;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.*;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.*;
import com.otaliastudios.zoom.ZoomSurfaceView;

import java.util.*;

import me.zhanghai.android.fastscroll.b;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The posted library actions of d.kt, played on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DTest {
    final List<Object> got = new ArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();

    void run(Object target, int kind) {
        new d(target, kind).run();
    }

    @Test
    public void kinds() {
        // Kinds 0 to 5 each reach one overridden method; kinds 0 and 5 pass false as the argument.
        run(new DashMediaSource() { public void D(boolean r) { got.add("dash" + r); } }, 0);
        run((m.b) () -> got.add("hls"), 1);
        run(new SsMediaSource() { public void z() { got.add("ss"); } }, 2);
        run(new PlayerControlView(ctx, null) { public void d() { got.add("pcv"); } }, 3);
        run(new StyledPlayerControlView(ctx, null) { public void q() { got.add("spcv"); } }, 4);
        run(new com.google.firebase.installations.c() { public void b(boolean f) { got.add("fis" + f); } }, 5);
        var zoom = new ZoomSurfaceView(ctx, null);
        zoom.d = new SurfaceTexture(1);
        // The callback records whether the surface it receives wraps the view's own texture, and
        // kind 19 is expected to give true.
        zoom.b_3.add(new ZoomSurfaceView.Callback() {
            public void a(ZoomSurfaceView v) { got.add(shadowOf(v.c_3).getSurfaceTexture() == zoom.d); }
            public void b() { }
        });
        run(zoom, 19);
        var fs = new b() {
            public void i() { got.add("i"); }
            public void e() { got.add("e"); }
        };
        fs.f = new b.AnimationHelper() { public void d(View track, View thumb) { got.add("show"); } };
        // The two kind 20 runs, first with m clear and then with m set, together add i twice, then
        // show, then e.
        run(fs, 20);
        fs.m = true;
        run(fs, 20);
        assertEquals(Arrays.asList("dashfalse", "hls", "ss", "pcv", "spcv", "fisfalse", true, "i", "i", "show", "e"), got);
        assertThrows(ClassCastException.class, () -> run(fs, 7));
    }

    @Test
    public void appStartTrace() {
        var t = new AppStartTrace();
        t.f = timer(100);
        t.g = timer(150);
        t.h = timer(170);
        t.i = timer(200);
        t.j = new PerfSession();
        t.b = new TransportManager() {
            public void d(j metric, ApplicationProcessState s) { got.add(metric); got.add(s); }
        };
        // With timers at 100, 150, 170 and 200, the whole trace spans 100 to 200. Each subtrace
        // covers the gap between consecutive timers: 150-100=50, 170-150=20 and 200-170=30.
        run(t, 6);
        j as = (j) got.get(0);
        assertEquals(ApplicationProcessState.FOREGROUND_BACKGROUND, got.get(1));
        String s = as.name + " " + as.startUs + " " + as.durationUs;
        for (j sub : as.subtraces) s += ", " + sub.name + " " + sub.startUs + " " + sub.durationUs;
        assertEquals("_as 100 100, _astui 100 50, _astfd 150 20, _asti 170 30", s);
        assertEquals(1, as.sessions.size());
    }

    /**
     * Builds a Timer with micros set directly, so the trace times are exact.
     */
    static Timer timer(long us) {
        var t = new Timer();
        t.micros = us;
        return t;
    }
}
