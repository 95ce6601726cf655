/*
 * A Chip whose background color follows its checked state. Enabled and unchecked takes the color
 * from a.A, and enabled and checked takes the theme accent passed through b.d with 0.12f. The list
 * is built and applied once, in init, and only when g.u0() is false.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import com.google.android.material.chip.Chip

class AccentChip @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : Chip(context, attrs) {
    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            // Each row of state sets pairs with the color at the same index, so a disabled chip
            // matches neither row.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                ),
                intArrayOf(
                    com.google.ads.mediation.unity.a.A(this.context),
                    code.name.monkey.appthemehelper.util.b.d(ThemeStore.accentColor(this.context), 0.12f)
                )
            )
            chipBackgroundColor = colorStateList
        }
    }
}
