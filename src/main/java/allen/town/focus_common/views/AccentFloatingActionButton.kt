/*
 * A floating action button that, unless g.u0() is true, tints its background with the theme accent
 * color. Its icon gets the color d.a returns for b.b of that accent. Colors are read once in init,
 * so an inflated view keeps them after the accent changes.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import code.name.monkey.appthemehelper.util.d
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AccentFloatingActionButton(context: Context, attrs: AttributeSet?) :
    FloatingActionButton(context, attrs) {

    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            val accentColor = ThemeStore.accentColor(this.context)
            val textColor = d.a(this.context, code.name.monkey.appthemehelper.util.b.b(accentColor))

            val accentColorStates = ColorStateList.valueOf(accentColor)
            val textColorStatesList = ColorStateList.valueOf(textColor)

            // Set the background and icon color
            backgroundTintList = accentColorStates
            imageTintList = textColorStatesList
        }
    }
}
