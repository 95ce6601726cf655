package allen.town.focus.reader.iap;

import static org.junit.Assert.assertEquals;

import allen.town.focus_purchase.iap.util.IapResult;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBillingClient;

/** Job 21: a new purchase is acknowledged, IapResult(0,"Success"); an unowned one gives (6,"ERROR"). */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    private final List<IapResult> results = new ArrayList<>();

    private BillingRepository repository() {
        BillingRepository r = new BillingRepository(RuntimeEnvironment.getApplication());
        r.setListener(results::add);
        return r;
    }

    @After
    public void tearDown() {
        StandInBillingClient.reset();
    }

    @Test
    public void newPurchaseAcknowledged() {
        repository();
        StandInBillingClient.markPurchased("pro");
        assertEquals(List.of(new IapResult(0, "Success", 0)), results);
    }

    @Test
    public void unmarkedPurchaseFails() throws Exception {
        repository().acknowledge(new Purchase("{\"productId\":\"x\",\"purchaseToken\":\"standin:x\",\"purchaseState\":0}", ""));
        assertEquals(List.of(new IapResult(6, "ERROR", 0)), results);
    }
}
