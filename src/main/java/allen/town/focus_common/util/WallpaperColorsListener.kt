/*
 * Forwards every wallpaper color change to the held WallpaperAccentManager by calling its update,
 * ignoring the colors and which-flags passed in.
 */
package allen.town.focus_common.util

import android.app.WallpaperColors
import android.app.WallpaperManager

class WallpaperColorsListener(
    @JvmField val accentManager: WallpaperAccentManager
) : WallpaperManager.OnColorsChangedListener {
    override fun onColorsChanged(colors: WallpaperColors?, which: Int) {
        accentManager.update()
    }
}
