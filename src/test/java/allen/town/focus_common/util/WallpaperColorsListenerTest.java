package allen.town.focus_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import code.name.monkey.appthemehelper.ThemeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Job 27: WallpaperAccentManager registers WallpaperColorsListener, and a colour change makes update() store the
 * wallpaper's primary colour as the accent. The device's wallpaper service is played by a small shadow (this
 * Robolectric's own WallpaperManager shadow needs a newer SDK).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperColorsListenerTest.Wallpaper.class)
public class WallpaperColorsListenerTest {
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        static WallpaperColors colors;
        static WallpaperManager.OnColorsChangedListener listener;

        @Implementation
        protected WallpaperColors getWallpaperColors(int which) {
            return colors;
        }

        @Implementation
        protected void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener l, Handler handler) {
            listener = l;
        }
    }

    @Test
    public void colorChangeUpdatesAccent() {
        Context app = RuntimeEnvironment.getApplication();
        WallpaperAccentManager manager = new WallpaperAccentManager(app);
        manager.start();
        assertSame(manager.getListener(), Wallpaper.listener);
        Wallpaper.colors = new WallpaperColors(Color.valueOf(0xFF336699), null, null);
        Wallpaper.listener.onColorsChanged(Wallpaper.colors, WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFF336699, ThemeStore.b(app).getInt(ThemeStore.KEY_ACCENT_COLOR, 0));
    }
}
