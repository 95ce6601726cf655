/*
 * Sends one ACTION_DOWN at (10, 10) to an InterceptTouchEventLinearLayout holding a single Button.
 * It then checks that the button's touch listener never fires.
 */
package allen.town.focus.reddit.customviews;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The row layout keeps touches from its children. */
@RunWith(RobolectricTestRunner.class)
public class InterceptTouchEventLinearLayoutTest {
    @Test
    public void childNeverSeesTouch() {
        Application app = RuntimeEnvironment.getApplication();
        InterceptTouchEventLinearLayout row = new InterceptTouchEventLinearLayout(app);
        Button child = new Button(app);
        boolean[] touched = {false};
        child.setOnTouchListener((v, e) -> touched[0] = true);
        row.addView(child);
        // Both views are laid out over 0 to 100, so the point (10, 10) falls inside the child.
        // Unlaid views have zero size and could miss the touch, letting the test pass without the
        // layout intercepting anything.
        row.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 100);
        // Down time and event time are the same instant, as for the first event of a gesture.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(touched[0]);
    }
}
