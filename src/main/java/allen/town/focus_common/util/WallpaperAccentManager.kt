/*
 * start registers the listener for wallpaper colour changes on the main looper and then applies
 * the current colours once. update copies the system wallpaper's primary colour into ThemeStore's
 * accent key. Both return at once below API 27, and if registration throws, the failure is logged
 * and update still runs.
 */
package allen.town.focus_common.util

import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import code.name.monkey.appthemehelper.ThemeStore

/** Keeps the theme store's accent equal to the wallpaper's primary colour (API 27+). */
class WallpaperAccentManager(private val context: Context) {
    val listener = WallpaperColorsListener(this)

    fun start() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return
        try {
            WallpaperManager.getInstance(context).addOnColorsChangedListener(listener, Handler(Looper.getMainLooper()))
        } catch (e: RuntimeException) {
            // No wallpaper service on this device.
            AppLog.e("wallpaper colours unavailable: $e")
        }
        update()
    }

    fun update() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return
        // A failed read counts the same as missing colours: the elvis return skips the write and
        // the accent stays as it was.
        val colors = try {
            WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
        } catch (e: RuntimeException) {
            null
        } ?: return
        ThemeStore.b(context).edit().putInt(ThemeStore.KEY_ACCENT_COLOR, colors.primaryColor.toArgb()).apply()
    }
}
