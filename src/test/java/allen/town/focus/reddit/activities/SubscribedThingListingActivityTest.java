/*
 * Checks that opening SubscribedThingListingActivity refreshes the icons of stored subscriptions
 * and that creating a multireddit reaches the multireddit page. setUp seeds three subscription
 * rows under account "-", each with icon "old"; only two of their names are known to s. open
 * builds the screen and waits on completed, so every later database read sees the refresh's
 * outcome. icon reads one row's icon back through app's executor.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.fragments.MultiRedditListingFragment;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Multireddits inserted (type 12) and subscriptions inserted (type 11), and the null multireddit page. */
@RunWith(RobolectricTestRunner.class)
public class SubscribedThingListingActivityTest extends StandInTest {
    @Before
    public void setUp() throws Exception {
        // "pics" and user "bob" get icons p.png and b.png. "gone" is given no entry, so its row is
        // the one expected to stay unchanged.
        s.putSubreddit("pics", "p.png", "", 1);
        s.putUser("bob", "b.png");
        // The test expects the row named "u_bob" to take bob's user icon, b.png, and the "pics"
        // row to take the subreddit icon.
        app.getExecutor().submit(() -> app.getDatabase().subscribedSubredditDao().insertAll(Arrays.asList(
                new SubscribedSubreddit("pics", "old", "-"), new SubscribedSubreddit("u_bob", "old", "-"),
                new SubscribedSubreddit("gone", "old", "-")))).get();
    }

    private SubscribedThingListingActivity open() {
        SubscribedThingListingActivity a = Robolectric.buildActivity(SubscribedThingListingActivity.class).setup().get();
        Await.until(() -> a.completed);
        return a;
    }

    /**
     * Blocking on the executor's future runs the DAO query off the main thread while still
     * returning the value directly to the test.
     */
    private String icon(String name) throws Exception {
        return app.getExecutor().submit(() ->
                app.getDatabase().subscribedSubredditDao().getSubscribedSubreddit(name, "-").getIconUrl()).get();
    }

    @Test
    public void subscriptionsStored() throws Exception {
        open();
        assertEquals("p.png", icon("pics"));
        assertEquals("b.png", icon("u_bob"));
    }

    @Test
    public void unknownNameKeepsRow() throws Exception {
        open();
        assertEquals("old", icon("gone"));
    }

    @Test
    public void insertRefreshesMultiPage() {
        SubscribedThingListingActivity a = open();
        // The fragment is captured before createMultiReddit, so the wait below observes that same
        // instance being refreshed.
        MultiRedditListingFragment f = a.pagerAdapter.multiRedditListingFragment;
        assertNotNull(f);
        a.createMultiReddit("art");
        // insertSuccess alone would not show a reload. items.size() == 1 shows the new "art" entry
        // reached the page.
        Await.until(() -> a.insertSuccess && f.items.size() == 1);
    }

    @Test
    public void nullMultiPageOnlySetsFlag() throws Exception {
        SubscribedThingListingActivity a = open();
        // Clearing the field makes the screen act as if the multireddit page was never created.
        // The insert must still complete without touching it.
        a.pagerAdapter.multiRedditListingFragment = null;
        a.createMultiReddit("art");
        Await.until(() -> a.insertSuccess);
        // The path "/user/-/m/art" combines account "-" and name "art". A non-null row proves the
        // insert happened even with no page to refresh.
        assertNotNull(app.getExecutor().submit(() ->
                app.getDatabase().multiRedditDao().getMultiReddit("/user/-/m/art")).get());
    }
}
