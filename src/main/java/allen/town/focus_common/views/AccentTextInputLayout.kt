/*
 * A text input layout that, unless g.u0() is true, uses the theme accent for its box stroke and
 * resting hint color and turns on hint animation.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import com.google.android.material.textfield.TextInputLayout

class AccentTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            val accentColor = ThemeStore.accentColor(this.context)
            val accentColorStates = ColorStateList.valueOf(accentColor)
            // boxStrokeColor takes a plain int while defaultHintTextColor takes a ColorStateList,
            // hence the two forms of one accent.
            boxStrokeColor = accentColor
            defaultHintTextColor = accentColorStates
            isHintAnimationEnabled = true
        }
    }
}
