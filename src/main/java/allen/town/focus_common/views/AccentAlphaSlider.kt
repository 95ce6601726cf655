/*
 * A Material Slider that, at construction, tints its thumb and active track with the color from
 * a.a. It tints its inactive track with that same color passed through b.d with 0.1f.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.slider.Slider

class AccentAlphaSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Slider(context, attrs) {
    init {
        // When g.u0() is true no tint is set, so the slider keeps the colors its theme and XML
        // give it.
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            val accentColor = com.google.ads.mediation.unity.a.a(this.context)
            thumbTintList = ColorStateList.valueOf(accentColor)
            trackActiveTintList = ColorStateList.valueOf(accentColor)
            trackInactiveTintList =
                ColorStateList.valueOf(code.name.monkey.appthemehelper.util.b.d(accentColor, 0.1f))
        }
    }
}
