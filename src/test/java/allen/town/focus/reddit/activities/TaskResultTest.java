/*
 * Checks that the results of background tasks reach the screens that started them, and supplies
 * helpers that TaskFaultTest imports. bg runs a callable on app's executor and blocks for its
 * value. open builds an activity from an intent whose extras come as key/value pairs. signIn runs
 * the authorization-code flow and stores the account, and usages counts post filter usage rows.
 * Each test seeds data, opens a screen, then waits with Await.until on a field or text the task
 * sets.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.*;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.apis.RedditAPI;
import allen.town.focus.reddit.customtheme.CustomTheme;
import allen.town.focus.reddit.postfilter.PostFilter;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.SignInStandIn;

/** Task results forwarded by ActionRunnable to the owning screens. */
@RunWith(RobolectricTestRunner.class)
public class TaskResultTest extends StandInTest {
    /**
     * get() rethrows any failure inside the callable wrapped in an ExecutionException, so a
     * failing database call fails the test instead of being lost.
     */
    static <T> T bg(Callable<T> c) throws Exception {
        return app.getExecutor().submit(c).get();
    }

    /**
     * extras[k] is a key and extras[k + 1] its value. For example, "EPFN", "f", "ESN", "pics" puts
     * two extras. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static <A extends Activity> A open(Class<A> c, String... extras) {
        Intent i = new Intent(app, c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Signs "alice" in at the stand-in and stores her as the current account. */
    static void signIn() throws Exception {
        // The client id is registered before authorize is asked for a code and before the token
        // request names "cid".
        s.registerClient("cid");
        Map<String, String> p = new HashMap<>();
        p.put("grant_type", "authorization_code");
        p.put("redirect_uri", "http://cb");
        p.put("code", SignInStandIn.authorize(s.baseUrl(), "cid", "alice", "http://cb"));
        // The Basic credentials are the client id, a colon, and an empty secret, Base64-encoded as
        // HTTP Basic authentication requires.
        String basic = "Basic " + Base64.getEncoder().encodeToString("cid:".getBytes());
        // The token exchange runs on the executor because Retrofit's execute() is a blocking
        // network call.
        bg(() -> {
            String body = app.getOauthRetrofit().create(RedditAPI.class).getAccessToken(basic, p).execute().body();
            String token = new JSONObject(body).getString("access_token");
            // Later screens read this row. For example, CommentActivity's header shows "alice"
            // once it has loaded the row.
            app.getDatabase().accountDao().insert(new Account("alice", token, "r", "", true));
            return null;
        });
    }

    /**
     * Turns bg's checked exception into an AssertionError, so callers, including wait conditions,
     * need not handle an exception.
     */
    static int usages(String filter) {
        try {
            return bg(() -> app.getDatabase().postFilterUsageDao().getAllPostFilterUsage(filter).size());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void requestGivesCodeThenBody() {
        s.putWikiPage("pics", "rules", "be nice");
        FullMarkdownActivity a = open(FullMarkdownActivity.class, "EU", "r/pics/wiki/rules.json");
        Await.until(() -> a.textView.getText().toString().contains("be nice"));
        // The response code, 200 here, is kept on the screen alongside the body it received.
        assertEquals(200, a.responseCode);
    }

    @Test
    public void filterUsageStoredThenListed() throws Exception {
        // The filter "f" must exist first. Without it the screen takes the "No such post filter"
        // branch that TaskFaultTest checks.
        bg(() -> { app.getDatabase().postFilterDao().insert(new PostFilter("f")); return null; });
        FilteredPostsActivity a = open(FilteredPostsActivity.class, "EPFN", "f", "ESN", "pics");
        Await.until(() -> a.postFilter != null);
        assertEquals("f", a.textView.getText().toString());
        // The usage row is written after the filter is shown, so the count is polled until it
        // reaches 1.
        Await.until(() -> usages("f") == 1); // case 18 stored the row
        // Opened with only the filter name, SearchActivity lists that filter's usages. The single
        // usage is the subreddit "pics" passed to FilteredPostsActivity.
        SearchActivity list = open(SearchActivity.class, "EPFN", "f");
        Await.until(() -> list.adapter.getItemCount() == 1);
        assertEquals("pics", list.adapter.postFilterUsages.get(0).getNameOfUsage());
    }

    @Test
    public void subscribedAnonymously() throws Exception {
        bg(() -> {
            // The subscription is stored under account "-", and the screen is expected to find it
            // with nobody signed in.
            app.getDatabase().subscribedSubredditDao().insertAll(
                    java.util.Collections.singletonList(new SubscribedSubreddit("pics", "", "-")));
            return null;
        });
        SubredditSelectionActivity a = open(SubredditSelectionActivity.class, "ESN", "pics");
        // Boolean.TRUE.equals tolerates subscribed still being null while the lookup runs.
        Await.until(() -> Boolean.TRUE.equals(a.subscribed));
        assertEquals("Subscribed", a.textView.getText().toString());
    }

    @Test
    public void customThemeShown() throws Exception {
        bg(() -> { app.getDatabase().customThemeDao().insert(new CustomTheme("Dark")); return null; });
        CustomThemeListingActivity a = open(CustomThemeListingActivity.class, "ECTN", "Dark");
        Await.until(() -> a.customTheme != null);
        assertEquals("Dark", a.textView.getText().toString());
    }

    @Test
    public void rulesShown() {
        s.putWikiPage("pics", "rules", "be nice");
        RulesActivity a = open(RulesActivity.class, "ESN", "pics");
        Await.until(() -> a.textView.getText().toString().equals("be nice"));
    }

    @Test
    public void awardGiven() throws Exception {
        signIn();
        ViewPostDetailActivity a = open(ViewPostDetailActivity.class, "EFN", "t3_x");
        // The post's list is the first child of the content frame. The test waits for its three
        // rows before clicking.
        RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        Await.until(() -> list.getChildCount() == 3);
        // Clicking the row at index 1 gives award gid_2 on t3_x, as the recorded "[t3_x:gid_2]"
        // shows.
        list.getChildAt(1).performClick();
        Await.until(() -> a.awardGiven);
        assertEquals("Award given", ShadowToast.getTextOfLatestToast());
        assertEquals("[t3_x:gid_2]", s.awards().toString());
    }

    @Test
    public void commentSentToActivity() throws Exception {
        signIn();
        CommentActivity a = open(CommentActivity.class, CommentActivity.EXTRA_PARENT_FULLNAME, "t3_x");
        // The header shows the loaded account, so sending only after "alice" appears ensures the
        // account row has been read.
        Await.until(() -> a.binding.headerText.getText().toString().equals("alice"));
        a.binding.commentInput.setText("hi");
        a.sendComment();
        Await.until(() -> "hi".equals(a.sentComment));
        assertEquals("hi", a.binding.statusText.getText().toString());
        // The text reached both the screen's status line and the comments recorded by s.
        assertEquals("[hi]", s.comments().toString());
    }
}
