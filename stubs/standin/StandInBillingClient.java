// Stand-in for Google Play billing (BillingClient 5.1.0): answers unpaid unless a test marks a purchase.
package standin;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StandInBillingClient extends BillingClient {
    private static final String TOKEN_PREFIX = "standin:";
    /** Owned product id -> acknowledged. Empty unless a test calls markPurchased. */
    private static final Map<String, Boolean> PURCHASES = new LinkedHashMap<>();
    private static final List<StandInBillingClient> CLIENTS = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private StandInBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** The app's only way to get a billing client. */
    public static synchronized BillingClient create(Context context, PurchasesUpdatedListener listener) {
        StandInBillingClient client = new StandInBillingClient(listener);
        CLIENTS.add(client);
        return client;
    }

    /** Test-only: the user bought productId; live clients are told, as Play does after a purchase. */
    public static void markPurchased(String productId) {
        List<StandInBillingClient> clients;
        synchronized (StandInBillingClient.class) {
            PURCHASES.put(productId, false);
            clients = new ArrayList<>(CLIENTS);
        }
        for (StandInBillingClient client : clients) {
            client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase(productId)));
        }
    }

    /** Test-only: forget all purchases and clients. */
    public static synchronized void reset() {
        PURCHASES.clear();
        CLIENTS.clear();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("stand-in").build();
    }

    /**
     * The signature is empty where Play signs each purchase, and only productId, token, state and
     * acknowledged are set.
     */
    private static synchronized Purchase purchase(String productId) {
        try {
            JSONObject json = new JSONObject().put("productId", productId).put("purchaseToken", TOKEN_PREFIX + productId)
                    .put("purchaseState", 0).put("acknowledged", Boolean.TRUE.equals(PURCHASES.get(productId)));
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized List<Purchase> owned() {
        List<Purchase> list = new ArrayList<>();
        for (String id : PURCHASES.keySet()) {
            list.add(purchase(id));
        }
        return list;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        String token = params.getPurchaseToken();
        String id = token != null && token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : null;
        boolean owned;
        synchronized (StandInBillingClient.class) {
            owned = id != null && PURCHASES.containsKey(id);
            if (owned) {
                PURCHASES.put(id, true);
            }
        }
        l.onAcknowledgePurchaseResponse(result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        // Every owned product comes back whatever product type is asked, where Play lists in-app
        // and subscription purchases apart.
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned());
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned());
    }

    @Override
    public void startConnection(BillingClientStateListener l) {
        // Answers OK at once on the caller's thread, where Play binds its service and calls back
        // later.
        l.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    @Override
    public boolean isReady() {
        // Always true, also before startConnection and after endConnection, where Play reports not
        // ready.
        return true;
    }

    @Override
    public int getConnectionState() {
        // Fixed at CONNECTED, where Play moves through DISCONNECTED, CONNECTING and CLOSED.
        return ConnectionState.CONNECTED;
    }

    @Override
    public void endConnection() {
        synchronized (StandInBillingClient.class) {
            CLIENTS.remove(this);
        }
    }

    // No store to buy from or query: every other call is refused or answers an empty list.
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.BILLING_UNAVAILABLE);
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        // Even a product from markPurchased is answered not owned and stays in the owned list;
        // Play would consume it.
        l.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener l) {
        l.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        l.onProductDetailsResponse(result(BillingResponseCode.OK), new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener l) {
        l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        l.onSkuDetailsResponse(result(BillingResponseCode.OK), new ArrayList<>());
    }
}
