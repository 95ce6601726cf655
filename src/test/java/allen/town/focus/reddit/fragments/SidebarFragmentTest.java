package allen.town.focus.reddit.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.RedditApiStandIn;

/** Job 9: the sidebar is fetched from the API and stored; an unknown subreddit still stops the spinner. */
@RunWith(RobolectricTestRunner.class)
public class SidebarFragmentTest {
    private final MyApp app = MyApp.get(RuntimeEnvironment.getApplication());
    private RedditApiStandIn s;

    @Before
    public void setUp() {
        s = RedditApiStandIn.start();
        s.pointAppAt(app);
        s.putSubreddit("pics", "p.png", "Rules", 5);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private String fetch(String name) {
        SidebarFragment f = SidebarFragment.newInstance(name);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, f).commitNow();
        assertTrue(f.swipeRefreshLayout.isRefreshing());
        Await.until(() -> !f.swipeRefreshLayout.isRefreshing());
        return f.descriptionTextView.getText().toString();
    }

    private Object stored(String name) throws Exception {
        return app.getExecutor().submit(() -> app.getDatabase().subredditDao().getSubredditData(name)).get();
    }

    @Test
    public void sidebarShown() throws Exception {
        assertEquals("Rules", fetch("pics"));
        assertEquals(5, ((allen.town.focus.reddit.subreddit.SubredditData) stored("pics")).getNSubscribers());
    }

    @Test
    public void unknownSubredditStopsSpinner() throws Exception {
        assertEquals("Cannot load the sidebar", fetch("nope"));
        assertNull(stored("nope"));
    }
}
