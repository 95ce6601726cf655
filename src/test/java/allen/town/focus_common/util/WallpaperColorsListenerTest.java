package allen.town.focus_common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Context;

import code.name.monkey.appthemehelper.ThemeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 27: a colour change reaches WallpaperAccentManager.update(). WallpaperManager cannot load under this
 * Robolectric, so only the guarded branch runs: update() reports it and leaves the accent as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperColorsListenerTest {
    @Test
    public void colorChangeRunsUpdate() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowLog.clear();
        new WallpaperAccentManager(app).getListener().onColorsChanged(null, WallpaperManager.FLAG_SYSTEM);
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("wallpaper colours unavailable")));
        assertFalse(ThemeStore.b(app).contains(ThemeStore.KEY_ACCENT_COLOR));
    }
}
