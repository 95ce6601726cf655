/*
 * Robolectric tests that build library objects by hand, run ActionRunnable with a target, a
 * payload and a case number, and then check what the target holds or what callbacks added to got.
 * They cover biometric and window-layout results, finishing a job without reschedule, ExoPlayer
 * audio, video, DRM and network events, the player's playback-info update, the spherical view's
 * surface swap, and a Firebase provider that may be set once.
 */
package allen.town.focus.reddit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.biometric.*;
import androidx.window.layout.*;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.audio.k;
import com.google.android.exoplayer2.decoder.e;
import com.google.android.exoplayer2.drm.c;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.util.v;
import com.google.android.exoplayer2.video.n;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.firebase.components.o;
import com.google.firebase.inject.b;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** ActionRunnable cases 19-28 and default, the library's part played on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnableLibraryTest {
    /**
     * JUnit makes a new instance for every test method, so this recorder starts empty in each
     * test.
     */
    final List<Object> got = new ArrayList<>();

    void run(Object target, Object payload, int c) {
        new ActionRunnable(target, payload, c).run();
    }

    @Test
    public void forwardsToLibraryObjects() {
        var bio = new BiometricFragment();
        var res = new BiometricPrompt.AuthenticationResult();
        run(bio, res, 19);
        assertSame(res, bio.result);
        var w = new SidecarWindowBackend.WindowLayoutChangeCallbackWrapper();
        var info = new WindowLayoutInfo();
        run(w, info, 20);
        assertSame(info, w.info);
        JobInfoSchedulerService job = Robolectric.setupService(JobInfoSchedulerService.class);
        run(job, null, 21);
        assertTrue(shadowOf(job).getIsJobFinished());
        assertFalse(shadowOf(job).getIsRescheduleNeeded());

        var audio = new k.a();
        audio.b = new k() {
            public void f(e c) { got.add(c); }
            public void B(Exception x) { got.add(x); }
        };
        var video = new n.a();
        video.b = got::add;
        var drm = new c.a();
        drm.a = 3;
        drm.b = new MediaPeriodId();
        var net = new v();
        net.networkType = 9;
        var counters = new e();
        var err = new Exception();
        // Each run below is expected to add one entry to got, so the list order shows which
        // callback each case reached; case 25 records the int argument and whether the period id
        // is drm.b itself.
        run(audio, counters, 23);
        run(audio, err, 24);
        run(drm, (c) (i, id) -> got.add(i + "" + (id == drm.b)), 25);
        run(net, (v.b) got::add, 26);
        run(video, counters, 27);
        // 3true is drm.a joined to the identity check on drm.b, and 9 is net's networkType.
        assertEquals(Arrays.asList(counters, err, "3true", 9, counters), got);
    }

    @Test
    public void playbackInfoUpdate() {
        var player = new f0() {
            public void J0(z0 i, int a, int b, boolean c, boolean d, int e, long f, int g, boolean h) {
                got.add(Arrays.asList(i, a, b, c, d, e, f, g, h));
            }
        };
        player.H = 2;
        player.i0_2 = update(1).b;
        player.o_2.add(new f0.d());
        player.o_2.add(new f0.d());
        i0.d u = update(2);
        u.d = u.f = true;
        u.e = 3;
        u.g = 4;
        // The test expects this first case-22 run to lower H from 2 to 1, set J and make no J0
        // call.
        run(player, u, 22);
        assertTrue(player.H == 1 && player.J && got.isEmpty());
        u = update(2);
        run(player, u, 22);
        // Other period id: children copied, position change told, J cleared.
        assertEquals(Arrays.asList(u.b, 1, 4, false, true, 3, 7L, -1, false), got.get(0));
        assertSame(((d1) u.b.a).i[1], player.o_2.get(1).b);
        assertFalse(player.J);
        // Empty timeline after a non-empty one: masking reset, no position change.
        player.H = 1;
        run(player, update(0), 22);
        assertEquals(-1, player.j0_2);
        List<?> call = (List<?>) got.get(1);
        // -9223372036854775807L equals Long.MIN_VALUE + 1 and is expected as the seventh argument,
        // with false as the fifth.
        assertEquals(Arrays.asList(false, -9223372036854775807L), Arrays.asList(call.get(4), call.get(6)));
        // Child count must match the player's list.
        player.H = 1;
        // update(3) gives three children against the two f0.d entries in o_2.
        assertThrows(IllegalStateException.class, () -> run(player, update(3), 22));
    }

    @Test
    public void sphericalSurfaceSwap() {
        var view = new SphericalGLSurfaceView(RuntimeEnvironment.getApplication(), null);
        view.a.add(got::add);
        var t2 = new SurfaceTexture(2);
        // The second case-28 run is expected to put a surface on t2 into h, keep t2 in g_3, pass
        // both surfaces to the listener added to a, and release the first surface.
        run(view, new SurfaceTexture(1), 28);
        Surface first = view.h;
        run(view, t2, 28);
        assertSame(t2, shadowOf(view.h).getSurfaceTexture());
        assertSame(t2, view.g_3);
        assertEquals(Arrays.asList(first, view.h), got);
        assertFalse(first.isValid());
    }

    @Test
    public void optionalProviderOnlyOnce() {
        o<Object> p = new o<>();
        // p starts with b set to o.d; case 99 is expected to pass the provider to a, keep it in b
        // and clear a.
        p.b = o.d;
        p.a = got::add;
        b<Object> provider = () -> "x";
        run(p, provider, 99);
        assertEquals(Arrays.asList(provider), got);
        assertSame(provider, p.b);
        assertNull(p.a);
        // A second run on the same p is expected to fail with this exact message.
        Exception x = assertThrows(IllegalStateException.class, () -> run(p, provider, -1));
        assertEquals("provide() can be called only once.", x.getMessage());
    }

    /**
     * Builds an i0.d whose b.a is a d1 with n d1 children in i, plus a new MediaPeriodId in b.b, 7
     * in b.d and 1 in c.
     */
    static i0.d update(int n) {
        var t = new d1();
        t.i = new o1[n];
        for (int k = 0; k < n; k++) t.i[k] = new d1();
        var u = new i0.d();
        u.b = new z0();
        u.b.a = t;
        u.b.b = new MediaPeriodId();
        u.b.d = 7;
        u.c = 1;
        return u;
    }
}
