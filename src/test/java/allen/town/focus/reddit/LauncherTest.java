/*
 * Starts MainActivity through Robolectric's full lifecycle and checks that it is resumed and that
 * its application is the MyApp instance MyApp.get returns for the runtime application. It then
 * walks the decor view tree depth-first, gathers the text of every shown TextView, and prints it.
 * The printout is only informational and is never asserted.
 */
package allen.town.focus.reddit;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import allen.town.focus.reddit.activities.MainActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher activity resumes under MyApp; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherStartsUnderMyApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getApplication() instanceof MyApp);
        // assertSame, not equals: the activity's application must be the very object MyApp.get
        // hands back, so both paths share one app.
        assertSame(MyApp.get(RuntimeEnvironment.getApplication()), activity.getApplication());
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        StringBuilder screen = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), screen);
        System.out.println("MainActivity resumed under " + activity.getApplication().getClass().getName()
                + "; screen shows: " + screen.toString().trim());
    }

    private static void collectText(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so hidden labels are left
        // out. Each text is followed by " | ", and the final trim removes only whitespace, so the
        // printed line still ends with a bar.
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
