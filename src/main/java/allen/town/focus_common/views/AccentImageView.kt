/*
 * An image view that tints its image with the theme accent color, read once at construction. It
 * has no g.u0() check, so it is tinted in every case.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import code.name.monkey.appthemehelper.ThemeStore

class AccentImageView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {
    init {
        // Tint the image with the accent color
        val accentColor = ThemeStore.accentColor(this.context)
        val colorStateList = ColorStateList.valueOf(accentColor)
        imageTintList = colorStateList
    }
}
