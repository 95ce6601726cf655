/*
 * A Material button that hands itself and its context to a.b in init and sets no colors of its
 * own.
 */
package allen.town.focus_common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class AccentMaterialTextButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
    init {
        com.google.ads.mediation.unity.a.b(this, context)
    }
}
