package allen.town.focus.reddit;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the device's wallpaper service for every test (robolectric.properties): this Robolectric's own
 * WallpaperManager shadow needs a newer SDK and cannot load on SDK 35.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    public static WallpaperColors colors;
    public static WallpaperManager.OnColorsChangedListener listener;

    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
        return colors;
    }

    @Implementation
    protected void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener l, Handler handler) {
        listener = l;
    }
}
