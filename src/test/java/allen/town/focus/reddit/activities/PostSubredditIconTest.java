/*
 * Drives PostImageActivity and PostVideoActivity through the subreddit chooser and checks which
 * icon URL each one's fetch settles on. choose types a name and clicks the choose button. Each
 * test then waits on fetchCompleted before reading fetchedResult, because the fetch finishes off
 * the main thread. Rows are written and read back through app's executor, so the database state
 * seen by each screen is fixed before it is opened.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.subreddit.SubredditData;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chosen subreddit's icon on the image and video post screens (Room first, else the API). */
@RunWith(RobolectricTestRunner.class)
public class PostSubredditIconTest extends StandInTest {
    /**
     * Sets the name first and clicks after. The test relies on the click using whatever the edit
     * text holds at that moment.
     */
    private static void choose(Activity a, String name) {
        ((EditText) a.findViewById(R.id.subreddit_edit_text_posting)).setText(name);
        a.findViewById(R.id.choose_subreddit_button_posting).performClick();
    }

    @Test
    public void iconFromRoomElseApi() throws Exception {
        // get() blocks until the insert has run on the executor, so the "cached" row exists before
        // the image screen looks it up.
        app.getExecutor().submit(() -> app.getDatabase().subredditDao()
                .insert(new SubredditData("cached", "file:///cached.png", "", 1))).get();
        // The name is given to s as "Pics", while the video screen later chooses lowercase "pics".
        // The test expects that choice to still resolve to s.baseUrl() + "pics.png".
        s.putSubreddit("Pics", s.baseUrl() + "pics.png", "", 5);
        PostImageActivity image = Robolectric.buildActivity(PostImageActivity.class).setup().get();
        choose(image, "cached");
        Await.until(() -> image.fetchCompleted);
        assertEquals("file:///cached.png", image.fetchedResult);
        PostVideoActivity video = Robolectric.buildActivity(PostVideoActivity.class).setup().get();
        choose(video, "pics");
        Await.until(() -> video.fetchCompleted);
        assertEquals(s.baseUrl() + "pics.png", video.fetchedResult);
        // After the API answer, Room holds a "pics" row with the same URL, so a fetched icon is
        // written back for later lookups.
        assertEquals(s.baseUrl() + "pics.png", app.getExecutor().submit(() -> app.getDatabase().subredditDao()
                .getSubredditData("pics").getIconUrl()).get());
        ImageView icon = video.findViewById(R.id.subreddit_icon_image_view_posting);
        // Only checks that some drawable was set, not which URL was loaded.
        Await.until(() -> icon.getDrawable() != null);
    }

    /** Unknown everywhere: null result, still completed, default icon shown. */
    @Test
    public void unknownSubredditGetsDefaultIcon() {
        PostImageActivity image = Robolectric.buildActivity(PostImageActivity.class).setup().get();
        choose(image, "nowhere");
        Await.until(() -> image.fetchCompleted);
        // Even with a null result, fetchCompleted turns true, so waiting on it cannot hang for
        // unknown names.
        assertNull(image.fetchedResult);
        ImageView icon = image.findViewById(R.id.subreddit_icon_image_view_posting);
        Await.until(() -> icon.getDrawable() != null);
    }
}
