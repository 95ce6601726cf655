/*
 * Drives ViewMultiRedditDetailActivity's menu items against MultiRedditDao, using MyApp directly
 * rather than extending StandInTest. setUp stores two multireddits under account "-", pics and
 * art, whose paths P and Q the tests look up. open passes the path as the "EMP" extra. The tests
 * wait for multiReddit to load before clicking a menu item, since items 1, 2 and 3 act on the
 * loaded row.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.multireddit.MultiReddit;
import allen.town.focus.reddit.multireddit.MultiRedditDao;

import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Delete (type 13), save (type 27) and favorite (default type), and a screen for an unknown path. */
@RunWith(RobolectricTestRunner.class)
public class ViewMultiRedditDetailActivityTest {
    /**
     * Paths have the form "/user/<account>/m/<name>", matching the rows MultiReddit.create("-",
     * name) stores in setUp.
     */
    private static final String P = "/user/-/m/pics", Q = "/user/-/m/art";
    /**
     * Both fields come from the shared application, so rows inserted here are the ones the
     * activity reads.
     */
    private final MyApp app = MyApp.get(RuntimeEnvironment.getApplication());
    private final MultiRedditDao dao = app.getDatabase().multiRedditDao();

    @Before
    public void setUp() throws Exception {
        // Runs as one blocking executor task, so both rows exist before any screen opens.
        bg(() -> {
            dao.insert(MultiReddit.create("-", "pics"));
            dao.insert(MultiReddit.create("-", "art"));
            return null;
        });
    }

    private <T> T bg(Callable<T> c) throws Exception {
        return app.getExecutor().submit(c).get();
    }

    private ViewMultiRedditDetailActivity open(String path) {
        return Robolectric.buildActivity(ViewMultiRedditDetailActivity.class,
                new Intent(app, ViewMultiRedditDetailActivity.class).putExtra("EMP", path)).setup().get();
    }

    @Test
    public void deleteRemovesRow() throws Exception {
        ViewMultiRedditDetailActivity a = open(P);
        Await.until(() -> a.multiReddit != null);
        // Menu item 3 deletes the shown multireddit and finishes the screen, which is why the test
        // waits on isFinishing.
        shadowOf(a).clickMenuItem(3);
        Await.until(a::isFinishing);
        assertEquals("Multireddit deleted", ShadowToast.getTextOfLatestToast());
        assertNull(bg(() -> dao.getMultiReddit(P)));
        // Q surviving shows that delete removed only the row for P.
        assertNotNull(bg(() -> dao.getMultiReddit(Q)));
    }

    @Test
    public void saveAndFavoriteReload() {
        ViewMultiRedditDetailActivity a = open(P);
        Await.until(() -> a.multiReddit != null);
        // The first instance is kept so a reload can be detected by reference; save replaces
        // multiReddit with a new object.
        MultiReddit first = a.multiReddit;
        a.descriptionEditText.setText("cats");
        // Save writes the description typed into the field, so the reloaded row reads "cats".
        shadowOf(a).clickMenuItem(1);
        Await.until(() -> a.multiReddit != first);
        assertEquals("cats", a.multiReddit.getDescription());
        shadowOf(a).clickMenuItem(2);
        Await.until(() -> a.multiReddit.isFavorite());
        // After favoriting, the title is the name prefixed with a star and a space.
        assertEquals("\u2605 pics", a.getTitle().toString());
    }

    @Test
    public void unknownPathIgnoresDelete() throws Exception {
        // The cast relies on app's executor being a ThreadPoolExecutor. Its counters stand in for
        // a field to wait on, since an unknown path leaves multiReddit null.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) app.getExecutor();
        ViewMultiRedditDetailActivity a = open("/user/-/m/none");
        // setUp's bg counts as one completed task, so reaching at least 2 with none active means
        // at least one task from the screen has finished.
        Await.until(() -> pool.getActiveCount() == 0 && pool.getCompletedTaskCount() >= 2);
        // Draining the main looper delivers any result the screen's task posted, before the click.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(a).clickMenuItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // With no row loaded, delete does nothing: the screen stays open, no toast is shown, and P
        // is still stored.
        assertFalse(a.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(bg(() -> dao.getMultiReddit(P)));
    }
}
