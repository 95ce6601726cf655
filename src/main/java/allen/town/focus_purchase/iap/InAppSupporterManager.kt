package allen.town.focus_purchase.iap

import allen.town.focus.reader.iap.ActionDispatcher
import allen.town.focus.reader.iap.BillingRepository
import allen.town.focus_common.util.AppLog
import allen.town.focus_purchase.iap.util.IapResult
import android.content.Context

/**
 * Knows whether the user owns a purchase; re-reads it from billing on every purchase-state emission and after a
 * purchase is acknowledged. A failed acknowledgement is logged.
 */
class InAppSupporterManager(context: Context) {
    val billingRepository = BillingRepository(context)

    @Volatile
    var isSupporter = false

    init {
        billingRepository.listener = object : BillingRepository.Listener {
            override fun onResult(result: IapResult) {
                if (result.code == 0) refreshStatus() else AppLog.e("acknowledge failed: $result")
            }
        }
        billingRepository.purchaseStateObservers.add(ActionDispatcher(this, 0))
        refreshStatus()
    }

    fun refreshStatus() {
        billingRepository.queryPurchased { isSupporter = it }
    }
}
