/*
 * Checks Utils.formatVotes. With false, 1234 becomes 1.2K and -1500 becomes -1.5K, while -999
 * stays whole. With true, 5000 is printed in full.
 */
package allen.town.focus.reddit.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vote counts as the post list shows them. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void formatVotes() {
        assertEquals("1.2K", Utils.formatVotes(false, 1234));
        assertEquals("-1.5K", Utils.formatVotes(false, -1500));
        assertEquals("-999", Utils.formatVotes(false, -999));
        assertEquals("5000", Utils.formatVotes(true, 5000));
    }
}
