/*
 * A tab layout that always uses a full-width, stretched pill indicator drawable. When g.u0() is
 * false, it also sets text, indicator and ripple colors from the theme. Unselected text takes the
 * getInt value under "text_color_secondary" on ThemeStore.b(context), falling back to a.b for
 * android.R.attr.textColorSecondary with 0. Selected text takes the accent through b.d with 0.6f.
 */
package allen.town.focus_common.views

import allen.town.focus_common.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import code.name.monkey.appthemehelper.ThemeStore
import com.google.android.material.tabs.TabLayout

class AccentTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    init {
        isTabIndicatorFullWidth = true
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)
        // getDrawable may return null. Both branches pass the result to setSelectedTabIndicator,
        // so the pill is applied whatever g.u0() returns.
        val indicator: Drawable? = context.getDrawable(R.drawable.cat_tabs_pill_indicator)
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            setTabTextColors(
                ThemeStore.b(context).getInt(
                    "text_color_secondary",
                    code.name.monkey.appthemehelper.util.a.b(context, android.R.attr.textColorSecondary, 0)
                ),
                code.name.monkey.appthemehelper.util.b.d(ThemeStore.accentColor(context), 0.6f)
            )
            setSelectedTabIndicator(indicator)
            setSelectedTabIndicatorColor(ThemeStore.accentColor(context))
            // The ripple uses the accent through b.d with 0.12f, the same factor the status
            // buttons and chip use.
            tabRippleColor = ColorStateList.valueOf(
                code.name.monkey.appthemehelper.util.b.d(ThemeStore.accentColor(context), 0.12f)
            )
        } else {
            setSelectedTabIndicator(indicator)
        }
    }
}
