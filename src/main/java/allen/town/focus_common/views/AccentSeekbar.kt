/*
 * A seek bar that passes itself to a.d in init and sets nothing else.
 */
package allen.town.focus_common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class AccentSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {
    init {
        com.google.ads.mediation.unity.a.d(this)
    }
}
