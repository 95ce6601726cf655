/*
 * Checks that swiping to refresh on each listing screen runs an ActionDispatcher bound to that
 * fragment with the type named in the test. It also checks that the refresh shows rows written
 * after the screen first opened. A test opens the screen and writes rows through db, so they are
 * committed before the pull. It then calls pull, which checks the dispatcher and fires its
 * onRefresh, and waits for the new data. Two tests also check that the paged data source was
 * invalidated exactly once.
 */
package allen.town.focus.reddit.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.activities.HistoryActivity;
import allen.town.focus.reddit.activities.SearchUsersResultActivity;
import allen.town.focus.reddit.activities.SubscribedThingListingActivity;
import allen.town.focus.reddit.activities.ViewSubredditDetailActivityTest;
import allen.town.focus.reddit.multireddit.MultiReddit;
import allen.town.focus.reddit.readpost.ReadPost;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each fragment's pull listener is ActionDispatcher(fragment, type) and reloads what it shows. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest extends StandInTest {
    /**
     * Reads the layout's private mListener field by reflection. The cast fails the test if the
     * listener is not an ActionDispatcher. Calling onRefresh directly triggers the same refresh a
     * swipe would, without any touch events.
     */
    private void pull(Fragment f, SwipeRefreshLayout l, int type) throws Exception {
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ActionDispatcher d = (ActionDispatcher) field.get(l);
        assertSame(f, d.target);
        assertEquals(type, d.type);
        d.onRefresh();
    }

    /**
     * Runs r on the application's executor and blocks on get() until it has finished, so the write
     * is done before the next step. A failure inside r surfaces as an ExecutionException.
     */
    private void db(Runnable r) throws Exception {
        app.getExecutor().submit(r).get();
    }

    /**
     * Builds the activity through create, start and resume, then waits until it reports completed
     * and its multireddit page exists.
     */
    private SubscribedThingListingActivity subscribed() {
        SubscribedThingListingActivity a = Robolectric.buildActivity(SubscribedThingListingActivity.class).setup().get();
        Await.until(() -> a.completed && a.pagerAdapter.multiRedditListingFragment != null);
        return a;
    }

    /** The pager's page of class c. */
    public static <F extends Fragment> F page(SubscribedThingListingActivity a, Class<F> c) {
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(x)) return c.cast(x);
        }
        // When no fragment matches, the test fails with the class name instead of getting null.
        throw new AssertionError(c.getName());
    }

    /**
     * Inserts one subscription row and waits for the write. A name starting with u_ is listed by
     * the user screens without that prefix, as followedUsers18 and usersDefault expect.
     */
    private void subscribe(String name) throws Exception {
        db(() -> app.getDatabase().subscribedSubredditDao().insertAll(
                Collections.singletonList(new SubscribedSubreddit(name, "", "-"))));
    }

    @Test
    public void followedUsers18() throws Exception {
        SubscribedThingListingActivity a = subscribed();
        FollowedUsersListingFragment g = page(a, FollowedUsersListingFragment.class);
        subscribe("u_bob");
        // Cleared so that the wait below passes only once the reload started by the pull has
        // completed, not on the earlier first load.
        a.completed = false;
        pull(g, g.swipeRefreshLayout, 18);
        Await.until(() -> a.completed && g.items.contains("bob"));
    }

    @Test
    public void history19() throws Exception {
        HistoryPostFragment f = (HistoryPostFragment) Robolectric.buildActivity(HistoryActivity.class).setup().get()
                .getSupportFragmentManager().getFragments().get(0);
        // Waits for the first load so the pull is a second load, and the inserted row can only
        // come from it.
        Await.until(() -> f.loadCount == 1);
        db(() -> app.getDatabase().readPostDao().insert(new ReadPost("-", "t3_a", "T", "pics", "bob", 1, 0, 1)));
        pull(f, f.swipeRefreshLayout, 19);
        Await.until(() -> f.adapter.getItemCount() == 1);
    }

    @Test
    public void multireddits21() throws Exception {
        SubscribedThingListingActivity a = subscribed();
        MultiRedditListingFragment f = a.pagerAdapter.multiRedditListingFragment;
        db(() -> app.getDatabase().multiRedditDao().insert(MultiReddit.create("-", "art")));
        a.completed = false;
        pull(f, f.swipeRefreshLayout, 21);
        Await.until(() -> a.completed && f.items.size() == 1);
    }

    @Test
    public void sidebar22() throws Exception {
        // The sidebar opens while s holds v1, and s is then changed to v2, so seeing v2 shows that
        // the pull fetched the subreddit again.
        s.putSubreddit("pics", "", "v1", 1);
        SidebarFragment f = ViewSubredditDetailActivityTest.sidebar("pics");
        s.putSubreddit("pics", "", "v2", 1);
        pull(f, f.swipeRefreshLayout, 22);
        Await.until(() -> f.descriptionTextView.getText().toString().equals("v2"));
    }

    @Test
    public void subreddits24() throws Exception {
        SubredditListingFragment f = page(subscribed(), SubredditListingFragment.class);
        subscribe("pics");
        pull(f, f.swipeRefreshLayout, 24);
        Await.until(() -> f.items.contains("pics"));
        // A second invalidation by the pull would show up here as 2.
        assertEquals(1, f.viewModel.dataSourceFactory.dataSource.invalidateCount);
    }

    @Test
    public void usersDefault() throws Exception {
        subscribe("u_cy");
        // The search extra EQ is bo, so the u_cy subscription does not match and the first load is
        // empty. After u_bob is added, the pull yields just bob.
        UserListingFragment f = (UserListingFragment) Robolectric.buildActivity(SearchUsersResultActivity.class,
                new Intent().putExtra("EQ", "bo")).setup().get().getSupportFragmentManager().getFragments().get(0);
        Await.until(() -> f.loadCount == 1);
        assertEquals(List.of(), f.items);
        subscribe("u_bob");
        pull(f, f.swipeRefreshLayout, 25);
        Await.until(() -> f.items.equals(List.of("bob")));
        assertEquals(1, f.viewModel.dataSourceFactory.dataSource.invalidateCount);
    }
}
