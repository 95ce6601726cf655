/*
 * A Material button whose background tint follows its checked state when g.u0() is false. Enabled
 * and unchecked uses the color a.A returns. Enabled and checked uses the theme accent passed
 * through b.d with 0.12f. Text, icon and stroke keep their theme colors.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import com.google.android.material.button.MaterialButton

class AccentMaterialOutlineBackgroundStatusButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs) {

    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            val accentColor = ThemeStore.accentColor(this.context)

            val accentColorStates = ColorStateList.valueOf(accentColor)
            // Each state set pairs with the color at the same index, so a disabled button matches
            // neither row.
            val backgroundColorStates = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                ),
                intArrayOf(
                    com.google.ads.mediation.unity.a.A(this.context),
                    code.name.monkey.appthemehelper.util.b.d(ThemeStore.accentColor(this.context), 0.12f)
                )
            )
            backgroundTintList = backgroundColorStates
        }
    }
}
