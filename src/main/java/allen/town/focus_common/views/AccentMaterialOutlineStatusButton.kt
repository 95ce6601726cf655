/*
 * An outlined Material button that, unless g.u0() is true, uses the theme accent for its icon,
 * stroke and text. Its ripple uses the accent passed through b.d with 0.12f.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import com.google.android.material.button.MaterialButton

class AccentMaterialOutlineStatusButton(
    context: Context,
    attrs: AttributeSet?,
) : MaterialButton(context, attrs) {
    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            // Set button tinting
            val accentColor = ThemeStore.accentColor(this.context)
            val accentColorStates = ColorStateList.valueOf(accentColor)
            iconTint = accentColorStates
            strokeColor = accentColorStates
            setTextColor(accentColorStates)
            // The ripple gets its own list, separate from the plain accent list shared by icon,
            // stroke and text.
            rippleColor = ColorStateList.valueOf(code.name.monkey.appthemehelper.util.b.d(accentColor, 0.12f))
        }
    }
}
