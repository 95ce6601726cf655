package allen.town.focus.reader.iap

import allen.town.focus_purchase.iap.util.IapResult
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.CopyOnWriteArrayList
import standin.StandInBillingClient

/** The app's side of Play billing: reads owned purchases, acknowledges new ones, emits purchase state. */
class BillingRepository(context: Context) : PurchasesUpdatedListener, BillingClientStateListener {
    interface Listener {
        fun onResult(result: IapResult)
    }

    var listener: Listener? = null

    /** Told whether a purchase is owned each time billing reports purchases. */
    val purchaseStateObservers = CopyOnWriteArrayList<rx.functions.b<Boolean?>>()

    // Reading the key runs PurchaseConfig's init, which initializes the Google Pay service.
    val publicKey: String = PurchaseConfig.PUBLIC_KEY

    // No Play Store here: the billing stand-in answers (unpaid unless a test marks a purchase).
    val billingClient: BillingClient = StandInBillingClient.create(context, this)

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d("BillingRepository", "setup finished: ${result.responseCode}")
    }

    override fun onBillingServiceDisconnected() {
        Log.d("BillingRepository", "disconnected")
    }

    /** Answers true when an in-app purchase is owned. */
    fun queryPurchased(callback: (Boolean) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(params) { _, purchases ->
            callback(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val owned = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        owned.filter { !it.isAcknowledged }.forEach { acknowledge(it) }
        purchaseStateObservers.forEach { it.c(owned.isNotEmpty()) }
    }

    fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { ActionDispatcher(this, 0).onAcknowledgeResult(it) }
    }
}
