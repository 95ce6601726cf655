package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.subreddit.SubredditData;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: a subreddit suggestion hides the keyboard and opens its own detail screen ("ESN"). */
@RunWith(RobolectricTestRunner.class)
public class ViewSubredditDetailActivityTest {
    @Test
    public void suggestionOpensSubreddit() throws Exception {
        MyApp app = MyApp.get(RuntimeEnvironment.getApplication());
        app.getExecutor().submit(() -> app.getDatabase().subredditDao()
                .insert(new SubredditData("python", "", "", 1))).get();
        ViewSubredditDetailActivity a = Robolectric.buildActivity(ViewSubredditDetailActivity.class,
                new Intent().putExtra("ESN", "pics")).setup().get();
        EditText search = a.findViewById(R.id.search_edit_text_posting);
        InputMethodManager imm = a.getSystemService(InputMethodManager.class);
        search.requestFocus();
        imm.showSoftInput(search, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        search.setText("py");
        RecyclerView list = a.findViewById(R.id.results_recycler_view_posting);
        Await.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewSubredditDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("python", next.getStringExtra("ESN"));
    }
}
