/*
 * Starts a WallpaperAccentManager and checks that its listener is the one WallpaperShadow holds.
 * It then delivers a WallpaperColors change through that listener and expects the primary colour
 * stored under ThemeStore.KEY_ACCENT_COLOR.
 */
package allen.town.focus_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import allen.town.focus.reddit.WallpaperShadow;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;

import code.name.monkey.appthemehelper.ThemeStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WallpaperAccentManager registers WallpaperColorsListener; a colour change stores the new accent. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperColorsListenerTest {
    @After
    public void reset() {
        // WallpaperShadow keeps colors in a static field, so it is cleared after each test to keep
        // one test's colours out of the next.
        WallpaperShadow.colors = null;
    }

    @Test
    public void colorChangeUpdatesAccent() {
        Context app = RuntimeEnvironment.getApplication();
        WallpaperAccentManager manager = new WallpaperAccentManager(app);
        manager.start();
        assertSame(manager.getListener(), WallpaperShadow.listener);
        WallpaperShadow.colors = new WallpaperColors(Color.valueOf(0xFF336699), null, null);
        WallpaperShadow.listener.onColorsChanged(WallpaperShadow.colors, WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFF336699, ThemeStore.b(app).getInt(ThemeStore.KEY_ACCENT_COLOR, 0));
    }
}
