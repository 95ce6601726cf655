/*
 * Robolectric test of RequestUtils.showScore writing vote text into a TextView, and of logConcat
 * joining a prefix and a number into one log line under a tag.
 */
package allen.town.focus.reader.iap;

import static org.junit.Assert.*;

import allen.town.focus.reddit.post.Post;

import android.widget.TextView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** RequestUtils returns what its comments state; showScore goes through Utils.formatVotes. */
@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {
    @Test
    public void showScoreAndLog() {
        var view = new TextView(RuntimeEnvironment.getApplication());
        // The cases expect score plus the second argument: 10+1 shows 11, and 1499+1 shows 1.5K in
        // short form or 1500 when the third argument is true.
        RequestUtils.showScore(new Post("1", "t", "s", "a", 10), 1, false, view);
        assertEquals("11", view.getText().toString());
        var big = new Post("2", "t", "s", "a", 1499);
        RequestUtils.showScore(big, 1, false, view);
        assertEquals("1.5K", view.getText().toString());
        RequestUtils.showScore(big, 1, true, view);
        assertEquals("1500", view.getText().toString());
        RequestUtils.logConcat("n=", 3, "Tag");
        assertEquals("n=3", ShadowLog.getLogsForTag("Tag").get(0).msg);
    }
}
