/*
 * A Material text input field that passes itself to c.a during construction and adds nothing else.
 */
package allen.town.focus_common.views

import android.content.Context
import android.util.AttributeSet
import code.name.monkey.appthemehelper.util.c
import com.google.android.material.textfield.TextInputEditText

class CursorAccentTextInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {
    init {
        c.a(this)
    }
}
