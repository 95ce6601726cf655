/*
 * An open edit text that passes itself to c.a in init. Subclasses get that call before their own
 * init blocks run.
 */
package allen.town.focus_common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import code.name.monkey.appthemehelper.util.c

open class CursorAccentEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {
    init {
        c.a(this)
    }
}
