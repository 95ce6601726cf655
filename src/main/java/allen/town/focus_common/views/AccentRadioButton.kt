/*
 * A radio button that, unless g.u0() is true, passes itself and the theme accent color to the
 * top-level a.a, once, at construction.
 */
package allen.town.focus_common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import code.name.monkey.appthemehelper.ThemeStore

class AccentRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {

    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            code.name.monkey.appthemehelper.a.a(this, ThemeStore.accentColor(context))
        }
    }
}
