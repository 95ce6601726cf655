/*
 * Minimal ViewBinding over item_premium_pro: inflate builds the layout with the parent's layout
 * params but without attaching it, wraps the view, and getRoot hands it back.
 */
package allen.town.focus_common.databinding

import allen.town.focus_common.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Binding of item_premium_pro (a single label). */
class ItemPremiumProBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call ItemPremiumProBinding.inflate without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemPremiumProBinding =
            ItemPremiumProBinding(inflater.inflate(R.layout.item_premium_pro, parent, false))
    }
}
