/*
 * Tests ViewSubredditDetailActivity's search suggestions and its sidebar. setUp gives s the
 * subreddit "pics" with description "Rules" and 5 subscribers, and open passes the name as the
 * "ESN" extra. sidebar is public and static so other tests can reuse it. It finds the
 * SidebarFragment in the screen's container and waits until its SwipeRefreshLayout stops
 * refreshing. stored reads a SubredditData row through app's executor.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.fragments.SidebarFragment;
import allen.town.focus.reddit.subreddit.SubredditData;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The subreddit screen's suggestions open their own screen; its sidebar is fetched and stored. */
@RunWith(RobolectricTestRunner.class)
public class ViewSubredditDetailActivityTest extends StandInTest {
    @Before
    public void setUp() {
        // The arguments are icon "p.png", description "Rules" and 5 subscribers, which
        // sidebarShown reads back.
        s.putSubreddit("pics", "p.png", "Rules", 5);
    }

    private static ViewSubredditDetailActivity open(String name) {
        return Robolectric.buildActivity(ViewSubredditDetailActivity.class, new Intent().putExtra("ESN", name))
                .setup().get();
    }

    /** The sidebar fragment of the subreddit's screen, once its fetch has stopped the spinner. */
    public static SidebarFragment sidebar(String name) {
        SidebarFragment f = (SidebarFragment) open(name).getSupportFragmentManager()
                .findFragmentById(R.id.sidebar_container_view_subreddit_detail);
        // Waiting on the spinner covers both outcomes, since unknownSubredditStopsSpinner expects
        // it to stop after a failed fetch too.
        Await.until(() -> !f.swipeRefreshLayout.isRefreshing());
        return f;
    }

    private Object stored(String name) throws Exception {
        return app.getExecutor().submit(() -> app.getDatabase().subredditDao().getSubredditData(name)).get();
    }

    @Test
    public void suggestionOpensSubreddit() throws Exception {
        // "python" exists only in Room and not at s, so any suggestion for it must come from the
        // local table.
        app.getExecutor().submit(() -> app.getDatabase().subredditDao()
                .insert(new SubredditData("python", "", "", 1))).get();
        ViewSubredditDetailActivity a = open("pics");
        EditText search = a.findViewById(R.id.search_edit_text_posting);
        InputMethodManager imm = a.getSystemService(InputMethodManager.class);
        // The keyboard is shown first, so the assertion after the click proves that choosing a
        // suggestion hides it.
        search.requestFocus();
        imm.showSoftInput(search, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // "py" is a prefix of "python", and the one list child awaited is that row.
        search.setText("py");
        RecyclerView list = a.findViewById(R.id.results_recycler_view_posting);
        Await.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // The started intent names the same activity class with "python" as "ESN", so a suggestion
        // opens a new screen rather than changing this one.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewSubredditDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("python", next.getStringExtra("ESN"));
    }

    @Test
    public void sidebarShown() throws Exception {
        assertEquals("Rules", sidebar("pics").descriptionTextView.getText().toString());
        // The fetch also stores the row, with the subscriber count of 5 given to s.
        assertEquals(5, ((SubredditData) stored("pics")).getNSubscribers());
    }

    @Test
    public void unknownSubredditStopsSpinner() throws Exception {
        assertEquals("Cannot load the sidebar", sidebar("nope").descriptionTextView.getText().toString());
        // A failed fetch shows the error text and stores no row.
        assertNull(stored("nope"));
    }
}
