/*
 * Exercises the failure and missing-data outcomes of background tasks whose results are passed
 * back to screens. The helpers open, bg, signIn and usages come from TaskResultTest through a
 * static import. Each test starts a screen or task, then either waits with Await.until or drains
 * the main looper. Results arrive as posted callbacks, so assertions made before that would see
 * stale state.
 */
package allen.town.focus.reddit.activities;

import static allen.town.focus.reddit.activities.TaskResultTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.award.GiveAward;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Failure and null branches of the tasks whose results ActionRunnable forwards. */
@RunWith(RobolectricTestRunner.class)
public class TaskFaultTest extends StandInTest {
    @Test
    public void request404GivesCodeAndNullBody() {
        // No wiki page was put through s for "none", so the request answers 404. The screen shows
        // the code instead of a body.
        FullMarkdownActivity a = open(FullMarkdownActivity.class, "EU", "r/none/wiki/x.json");
        Await.until(() -> a.textView.getText().toString().equals("Request failed (404)"));
    }

    @Test
    public void awardWithoutAccountOrCoinsPostsNothing() throws Exception {
        // A one-element array lets the lambda callback increment a counter captured from the test.
        int[] given = {0};
        GiveAward task = new GiveAward(app, "t3_x", "gid_1", () -> given[0]++);
        // With no account stored, the task returns before any request, so neither given nor s's
        // award list changes.
        bg(() -> { task.run(); return null; }); // signed out: no request
        signIn();
        // Eleven runs against 1000 / 100 = 10 affordable awards: ten succeed and the eleventh adds
        // to neither counter.
        for (int i = 0; i < 11; i++) bg(() -> { task.run(); return null; }); // 1000 coins, 100 each
        // Idling the main looper delivers the callbacks posted by each run, so given[0] counts
        // every award given.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, given[0]);
        assertEquals(10, s.awards().size());
    }

    @Test
    public void missingThingsTakeNullBranches() throws Exception {
        // No subscription, wiki page, theme or post filter is stored for these names, so each
        // screen takes its null branch.
        SubredditSelectionActivity sub = open(SubredditSelectionActivity.class, "ESN", "pics");
        RulesActivity rules = open(RulesActivity.class, "ESN", "pics");
        CustomThemeListingActivity theme = open(CustomThemeListingActivity.class, "ECTN", "Dark");
        FilteredPostsActivity filter = open(FilteredPostsActivity.class, "EPFN", "f", "ESN", "pics");
        // A single combined wait is used because the four screens' tasks can finish in any order.
        Await.until(() -> Boolean.FALSE.equals(sub.subscribed)
                && rules.textView.getText().toString().equals("Cannot load the rules")
                && theme.textView.getText().toString().equals("No such theme")
                && filter.textView.getText().toString().equals("No such post filter"));
        // With no filter named "f", FilteredPostsActivity stores no usage row.
        assertEquals(0, usages("f"));
    }

    @Test
    public void commentWithBadTokenNotReported() throws Exception {
        // The stored account carries the token "bad" instead of one issued by signIn.
        bg(() -> { app.getDatabase().accountDao().insert(new Account("alice", "bad", "r", "", true)); return null; });
        CommentActivity a = open(CommentActivity.class, CommentActivity.EXTRA_PARENT_FULLNAME, "t3_x");
        Await.until(() -> a.binding.headerText.getText().toString().equals("alice"));
        a.binding.commentInput.setText("hi");
        a.sendComment();
        // A fixed pause is used because the test checks that nothing happens, so there is no
        // condition for Await.until to wait on.
        Thread.sleep(300); // the 401 answer arrives; nothing may follow
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the screen nor s saw a comment, so the failed send reported nothing.
        assertNull(a.sentComment);
        assertTrue(s.comments().isEmpty());
    }
}
