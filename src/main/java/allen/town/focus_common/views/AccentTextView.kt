/*
 * A text view that sets its text color to the theme accent passed through b.d with 0.8f, with no
 * g.u0() check.
 */
package allen.town.focus_common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import code.name.monkey.appthemehelper.ThemeStore

class AccentTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        val accentColor = code.name.monkey.appthemehelper.util.b.d(ThemeStore.accentColor(this.context), 0.8f)
        setTextColor(accentColor)
    }
}
