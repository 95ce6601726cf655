/*
 * An image view that gives itself a rounded gradient background, running from transparent at the
 * top-left to an accent-based color at the bottom-right. It then sets equal padding on all sides
 * from a dimension resource. The end color is chosen once in init from the resolved
 * colorBackground.
 */
package allen.town.focus_common.views

import allen.town.focus_common.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import code.name.monkey.appthemehelper.ThemeStore

class SettingsImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        // The second color is b.a of the accent with 0.3f when b.b is false for colorBackground
        // (resolved by a.b with fallback 0), and with 0.1f when it is true.
        val backgroundGradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                Color.TRANSPARENT,
                if (!code.name.monkey.appthemehelper.util.b.b(
                        code.name.monkey.appthemehelper.util.a.b(this.context, android.R.attr.colorBackground, 0)
                    )
                ) {
                    code.name.monkey.appthemehelper.util.b.a(ThemeStore.accentColor(this.context), 0.3f) // dark icon background with dark mode
                } else {
                    code.name.monkey.appthemehelper.util.b.a(ThemeStore.accentColor(this.context), 0.1f) // light icon background with light mode
                }
            )
        )
        // Inside apply the receiver is the drawable, so cornerRadius is the drawable's. resources
        // still resolves to the view's, since GradientDrawable has no such property.
        backgroundGradientDrawable.apply {
            cornerRadius =
                resources.getDimensionPixelSize(R.dimen.settings_main_screen_button_icon_rounded_corners_radius)
                    .toFloat()
        }
        background = backgroundGradientDrawable
        // The padding insets the image from the gradient's edge, and getDimensionPixelSize rounds
        // the dimension to whole pixels.
        val padding = resources.getDimensionPixelSize(R.dimen.settings_main_screen_button_icon_padding)
        setPadding(padding, padding, padding, padding)
    }
}
