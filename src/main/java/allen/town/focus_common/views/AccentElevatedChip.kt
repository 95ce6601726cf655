/*
 * A Chip that, when g.u0() is false, blends the colors from a.a and a.A into its background. It
 * then sets its text color from d.a, chosen by b.b of that blended color.
 */
package allen.town.focus_common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import code.name.monkey.appthemehelper.util.d
import com.google.android.material.chip.Chip

class AccentElevatedChip @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    Chip(context, attrs) {
    init {
        if (!com.google.android.play.core.splitinstall.g.u0()) {
            val elevationOverlayColor = com.google.ads.mediation.unity.a.a(this.context)
            val colorControlEnabled = com.google.ads.mediation.unity.a.A(this.context)
            // blendARGB with ratio r takes (1 - r) of the first color plus r of the second, so the
            // a.A color dominates. The ratio is 0.9 when b.b of that color is true and 0.95
            // otherwise. For example, channels 0 and 200 at 0.9 give 180.
            val elevatedColor = ColorUtils.blendARGB(elevationOverlayColor, colorControlEnabled, if (code.name.monkey.appthemehelper.util.b.b(colorControlEnabled)) 0.9f else 0.95f)
            val textColor = d.a(this.context, code.name.monkey.appthemehelper.util.b.b(elevatedColor))
            setTextColor(textColor)
            chipBackgroundColor = ColorStateList.valueOf(elevatedColor)
        }
    }
}
