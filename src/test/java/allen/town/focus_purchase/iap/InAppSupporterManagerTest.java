package allen.town.focus_purchase.iap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBillingClient;

/** Job 22: a purchase-state emission makes the manager re-read its status from billing. */
@RunWith(RobolectricTestRunner.class)
public class InAppSupporterManagerTest {
    @After
    public void tearDown() {
        StandInBillingClient.reset();
    }

    @Test
    public void emissionRefreshesStatus() {
        InAppSupporterManager m = new InAppSupporterManager(RuntimeEnvironment.getApplication());
        assertFalse(m.isSupporter());
        StandInBillingClient.markPurchased("pro");
        assertTrue(m.isSupporter());
    }
}
