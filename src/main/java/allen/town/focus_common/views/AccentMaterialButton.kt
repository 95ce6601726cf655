/*
 * A Material button that, unless g.u0() is true, fills its background with the theme accent color.
 * It uses one color from d.a, chosen by b.b of the accent, for both its text and its icon. Every
 * list holds a single color, so no state changes them.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import code.name.monkey.appthemehelper.util.d
import com.google.android.material.button.MaterialButton

class AccentMaterialButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            // Set button tinting
            val accentColor = ThemeStore.accentColor(this.context)
            val accentColorStates = ColorStateList.valueOf(accentColor)
            val textColor = ColorStateList.valueOf(
                d.a(this.context, code.name.monkey.appthemehelper.util.b.b(accentColor))
            )

            backgroundTintList = accentColorStates
            // Set button text color
            setTextColor(textColor)
            // Set button icon color
            iconTint = textColor
        }
    }
}
