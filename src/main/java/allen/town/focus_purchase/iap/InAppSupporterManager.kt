package allen.town.focus_purchase.iap

import allen.town.focus.reader.iap.ActionDispatcher
import allen.town.focus.reader.iap.BillingRepository
import android.content.Context

/** Knows whether the user owns a purchase; re-reads it from billing on every purchase-state emission. */
class InAppSupporterManager(context: Context) {
    val billingRepository = BillingRepository(context)

    @Volatile
    var isSupporter = false

    init {
        billingRepository.purchaseStateObservers.add(ActionDispatcher(this, 0))
        refreshStatus()
    }

    fun refreshStatus() {
        billingRepository.queryPurchased { isSupporter = it }
    }
}
