/*
 * Robolectric test expecting that, once the app is running, PurchaseConfig exposes a non-null
 * PUBLIC_KEY, the pay route resolves to PayServiceImpl, and the resolved Google Play service has
 * had initialize called.
 */
package allen.town.focus.reader.iap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import allen.town.core.service.ArouterService;
import allen.town.focus.reddit.services.GooglePlayServiceImpl;
import allen.town.focus.reddit.services.PayServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PurchaseConfig initializes the Google Play service that the route table resolves. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseConfigTest {
    @Test
    public void initializesGooglePayService() {
        assertNotNull(PurchaseConfig.PUBLIC_KEY);
        assertTrue(ArouterService.getPayService() instanceof PayServiceImpl);
        // The cast throws ClassCastException if the route yields another implementation, which
        // fails the test before the flag is read.
        assertTrue(((GooglePlayServiceImpl) ArouterService.getGooglePayService()).initialized);
    }
}
