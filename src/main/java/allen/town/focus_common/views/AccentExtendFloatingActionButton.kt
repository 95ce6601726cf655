/*
 * An extended floating action button that, unless g.u0() is true, fills its background with the
 * theme accent color. Its label and icon share one color from d.a, picked by b.b of the accent.
 * All lists hold a single color, so pressed, disabled and other states show the same colors.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import code.name.monkey.appthemehelper.util.d
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class AccentExtendFloatingActionButton(context: Context, attrs: AttributeSet?) :
    ExtendedFloatingActionButton(context, attrs) {

    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            val accentColor = ThemeStore.accentColor(this.context)
            val textColor = d.a(this.context, code.name.monkey.appthemehelper.util.b.b(accentColor))

            val backgroundColorStates = ColorStateList.valueOf(accentColor)
            val textColorStates = ColorStateList.valueOf(textColor)

            // Set the background, text and icon color
            backgroundTintList = backgroundColorStates
            setTextColor(textColorStates)
            iconTint = textColorStates
        }
    }
}
