/*
 * Stores alice as the current account, with an icon URL that points at a file that does not exist.
 * It then opens each of three post screens in turn and waits until its name view reads alice and
 * its icon view holds a drawable. Await gives up after five seconds, so a screen that never fills
 * either view fails the test.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.account.Account;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The post screens show the current account's name and icon (default icon when it fails). */
@RunWith(RobolectricTestRunner.class)
public class PostAccountTest {
    @Test
    public void postScreensShowCurrentAccount() throws Exception {
        MyApp app = MyApp.get(RuntimeEnvironment.getApplication());
        // get() blocks until the row is stored, so each screen's account lookup finds it.
        app.getExecutor().submit(() -> app.getDatabase().accountDao()
                .insert(new Account("alice", "t", "r", "file:///missing.png", true))).get();
        for (Class<? extends Activity> c : Arrays.asList(PostGalleryActivity.class, PostLinkActivity.class,
                PostTextActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            TextView name = a.findViewById(R.id.account_name_text_view_posting);
            ImageView icon = a.findViewById(R.id.account_icon_image_view_posting);
            Await.until(() -> "alice".contentEquals(name.getText()) && icon.getDrawable() != null);
        }
    }
}
