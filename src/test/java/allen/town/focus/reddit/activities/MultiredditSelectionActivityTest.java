/*
 * Waits for the fragment's first load, creates a multireddit named pics, and then waits for both
 * the insert flag and a one-item list. The stored path carries a dash where a user name would go.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.fragments.MultiRedditListingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Type 7: a new multireddit is stored and the list reloads it from Room. */
@RunWith(RobolectricTestRunner.class)
public class MultiredditSelectionActivityTest {
    @Test
    public void insertRefreshesList() {
        MultiredditSelectionActivity a = Robolectric.buildActivity(MultiredditSelectionActivity.class).setup().get();
        MultiRedditListingFragment f = (MultiRedditListingFragment) a.fragment;
        // Waiting for loadCount 1 first means the later one-item list comes from a reload after
        // the insert, not from the initial load.
        Await.until(() -> f.loadCount == 1);
        a.createMultiReddit("pics");
        Await.until(() -> a.insertSuccess && f.items.size() == 1);
        assertEquals("/user/-/m/pics", f.items.get(0).getPath());
    }
}
