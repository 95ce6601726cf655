/*
 * Runs MainActivity on the real MyApp with no API server: accounts go straight into Room through
 * AccountDao. One test stores two accounts, clicks the non-current one, and expects the activity
 * to finish, start a new MainActivity, and leave bob as the only current row. Another posts
 * through the reader StringUtils helper and checks that the controller's activity is replaced and
 * the bus registration moves to the new instance. The last stores nothing and waits for the
 * not-signed-in header.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reader.iap.StringUtils;
import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.account.AccountDao;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Tapping another account makes it the only current one and restarts MainActivity. */
    @Test
    public void switchAccount() throws Exception {
        AccountDao dao = MyApp.get(app).getDatabase().accountDao();
        // Both inserts run in one executor task, and get() waits for it, so the activity opens
        // with alice current and bob not.
        MyApp.get(app).getExecutor().submit(() -> {
            dao.insert(new Account("alice", "t1", "r1", "", true));
            dao.insert(new Account("bob", "t2", "r2", "", false));
        }).get();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both rows and for the header to name alice, so the click below hits a filled
        // list.
        Await.until(() -> a.accountList.getChildCount() == 2 && "alice".contentEquals(a.accountNameTextView.getText()));
        for (int i = 0; i < 2; i++) {
            TextView item = (TextView) a.accountList.getChildAt(i);
            // Rows are matched by their text, not their position, so the order the list uses does
            // not matter.
            if ("bob".contentEquals(item.getText())) item.performClick();
        }
        Await.until(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        for (Account acc : LoginActivityTest.accounts(app)) {
            assertEquals(acc.getAccountName().equals("bob"), acc.isCurrentUser());
        }
    }

    /** MainActivity is on MyApp's bus; RecreateActivityEvent recreates it; the old one leaves the bus. */
    @Test
    public void recreateEvent() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = c.get();
        EventBus bus = MyApp.get(app).getEventBus();
        assertTrue(bus.isRegistered(old));
        StringUtils.postEvent(bus);
        // Idling the main looper runs the work the posted event queued on the main thread, before
        // the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, c.get());
        assertTrue(old.isDestroyed());
        assertFalse(bus.isRegistered(old));
        assertTrue(bus.isRegistered(c.get()));
    }

    /** No account stored: the header says so (AccountTask's null branch). */
    @Test
    public void noAccount() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> app.getString(R.string.core_not_signed_in).contentEquals(a.accountNameTextView.getText()));
    }
}
