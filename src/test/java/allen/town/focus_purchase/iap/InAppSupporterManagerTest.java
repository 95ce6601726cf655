/*
 * Exercises InAppSupporterManager with StandInBillingClient. Marking the pro product purchased
 * makes the manager a supporter, and a purchases update after the purchase is gone ends that.
 * Errors are read back from ERROR-level AppLog messages, so a test can check both that none were
 * logged and the exact failure text.
 */
package allen.town.focus_purchase.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.StandInBillingClient;

/** The manager hears acknowledgements and re-reads its status on purchase-state emissions. */
@RunWith(RobolectricTestRunner.class)
public class InAppSupporterManagerTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh manager.
     */
    private final InAppSupporterManager m = new InAppSupporterManager(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        // Clears purchases marked during a test so none carry into the next.
        StandInBillingClient.reset();
    }

    private static List<String> errors() {
        return ShadowLog.getLogsForTag("AppLog").stream().filter(l -> l.type == Log.ERROR).map(l -> l.msg)
                .collect(Collectors.toList());
    }

    /** A new purchase is acknowledged and the status re-read; an unowned one's (6,"ERROR") is logged. */
    @Test
    public void acknowledgementReachesManager() throws Exception {
        assertFalse(m.isSupporter());
        StandInBillingClient.markPurchased("pro");
        assertTrue(m.isSupporter());
        assertEquals(List.of(), errors());
        // The purchase is for product x, which was never marked purchased, so acknowledging it
        // fails.
        m.getBillingRepository().acknowledge(
                new Purchase("{\"productId\":\"x\",\"purchaseToken\":\"standin:x\",\"purchaseState\":0}", ""));
        assertEquals(List.of("acknowledge failed: IapResult(code=6, message=ERROR, x=0)"), errors());
    }

    /** An emission with nothing to acknowledge (the purchase refunded) still re-reads the status. */
    @Test
    public void emissionRefreshesStatus() {
        StandInBillingClient.markPurchased("pro");
        assertTrue(m.isSupporter());
        StandInBillingClient.reset();
        // Response code 0 is the billing library's OK code, and the purchase list passed is null.
        m.getBillingRepository().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), null);
        assertFalse(m.isSupporter());
    }
}
