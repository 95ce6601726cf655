/*
 * Runs g with a series of targets and numeric kinds and records the visible effects in got. The
 * first test compares got as one ordered list at the end. The second test runs kind 4 three times
 * on a FirebaseMessaging whose d holds the application. It follows the notification delegate and a
 * shared-preference flag across those runs.
 */
package com.google.android.exoplayer2.mediacodec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.*;

import com.google.android.exoplayer2.source.hls.m;
import com.google.android.exoplayer2.source.t;
import com.google.firebase.inappmessaging.internal.q;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.transport.d;
import com.otaliastudios.zoom.ZoomSurfaceView;

import java.util.*;

import me.zhanghai.android.fastscroll.b;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The posted library actions of g.kt, played on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class GTest {
    final List<Object> got = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a g for the target and kind and calls its run directly on the test thread.
     */
    void run(Object target, int kind) {
        new g(target, kind).run();
    }

    @Test
    public void kinds() {
        // a() only at exactly zero; below zero is an error; l freezes k.
        var cb = new h() { public void a() { got.add("flush"); } };
        // Starting from 2, three runs of kind 0 are expected to add a single flush and leave m
        // set. With l set, one more run is expected to leave k at -1.
        cb.k = 2;
        for (int n = 0; n < 3; n++) run(cb, 0);
        assertNotNull(cb.m);
        cb.l = true;
        run(cb, 0);
        assertEquals(-1, cb.k);
        var period = new t();
        run(period, 1);
        assertTrue(period.F);
        run(new m() { public void A() { got.add("prepare"); } }, 2);
        var flags = new q();
        // Each pair sets b and c before a kind 3 run, and b is recorded afterwards. Only b true
        // with c false keeps b true; the other three pairs end with b false.
        for (boolean[] bc : new boolean[][]{{true, false}, {true, true}, {false, false}, {false, true}}) {
            flags.b = bc[0];
            flags.c = bc[1];
            run(flags, 3);
            got.add(flags.b);
        }
        var gauges = new d();
        gauges.l = new d.Gauges();
        // Both collector fields hold one object, so the single kind 5 run records timer twice.
        gauges.l.d = gauges.l.e_3 = new d.Collector() { public void a(Object timer) { got.add(timer); } };
        gauges.q = "timer";
        run(gauges, 5);
        run((kotlin.jvm.functions.Function0<Object>) () -> got.add("fn"), 9); // InMobi runs the posted function
        var zoom = new ZoomSurfaceView(app, null);
        zoom.d = new SurfaceTexture(1);
        Surface surface = zoom.c_3 = new Surface(zoom.d);
        // Both program fields hold one object, so one kind 18 run records program twice before the
        // callback records destroyed.
        zoom.g_3 = zoom.h_2 = new ZoomSurfaceView.Program() { public void e() { got.add("program"); } };
        zoom.b_3.add(new ZoomSurfaceView.Callback() {
            public void a(ZoomSurfaceView v) { }
            public void b() { got.add("destroyed"); }
        });
        run(zoom, 18);
        run(zoom, 18); // nothing left: no second call
        // After the runs, the surface is released and the texture field is null.
        assertFalse(surface.isValid());
        assertNull(zoom.d);
        var fs = new b();
        fs.f = new b.AnimationHelper() { public void f(View track, View thumb) { got.add("hide"); } };
        run(fs, 19);
        // With t set, the second kind 19 run adds no further hide.
        fs.t = true;
        run(fs, 19);
        assertEquals(Arrays.asList("flush", "prepare", true, false, false, false, "timer", "timer", "fn",
                "program", "program", "destroyed", "hide"), got);
    }

    @Test
    public void notificationDelegation() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        var fm = new FirebaseMessaging();
        fm.d = app;
        run(fm, 4);
        SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.messaging", 0);
        assertTrue(prefs.getBoolean("proxy_notification_initialized", false));
        assertEquals("com.google.android.gms", nm.getNotificationDelegate());
        // Once initialized, the setup is skipped.
        nm.setNotificationDelegate(null);
        run(fm, 4);
        assertNull(nm.getNotificationDelegate());
        // Metadata off: the Play services delegate is cleared.
        prefs.edit().clear().commit();
        nm.setNotificationDelegate("com.google.android.gms");
        var meta = new Bundle();
        meta.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        // Sets the application's manifest metadata through the shadow package manager, so the run
        // reads delegation as disabled.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        run(fm, 4);
        assertNull(nm.getNotificationDelegate());
    }
}
