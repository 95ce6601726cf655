/*
 * A progress bar that paints its indeterminate drawable in the theme accent color.
 */
package allen.town.focus_common.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ProgressBar
import code.name.monkey.appthemehelper.ThemeStore

class AccentProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    init {
        // This is skipped in the layout editor, where isInEditMode is true, and when g.u0() is
        // true. SRC_IN keeps the drawable's shape and alpha but replaces its color.
        if (!isInEditMode && !com.google.android.play.core.splitinstall.g.u0()) {
            indeterminateDrawable
                .colorFilter = PorterDuffColorFilter(ThemeStore.accentColor(context), PorterDuff.Mode.SRC_IN)
        }
    }
}
