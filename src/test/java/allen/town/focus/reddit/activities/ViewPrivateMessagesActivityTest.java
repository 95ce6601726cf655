/*
 * Checks ViewPrivateMessagesActivity.search: the reply is kept in result and handed once to the
 * listeners waiting for it, after which pendingListeners is empty. The first test signs alice in
 * through PostGalleryActivityTest.signIn and gives s a message from bob. The second opens the
 * screen with no account.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.StandInTest;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A message search's reply is stored and goes once to the listeners pending for it. */
@RunWith(RobolectricTestRunner.class)
public class ViewPrivateMessagesActivityTest extends StandInTest {
    @Test
    public void searchResultStoredAndListedOnce() throws Exception {
        PostGalleryActivityTest.signIn(app, s, "alice");
        s.putMessage("bob", "hello there");
        ViewPrivateMessagesActivity a = Robolectric.buildActivity(ViewPrivateMessagesActivity.class).setup().get();
        // A counter array lets the listener lambda record how many times it ran.
        int[] calls = {0};
        a.search("hello", r -> calls[0]++);
        Await.until(() -> a.result != null);
        assertTrue(a.result.contains("hello there"));
        // The pending list is emptied after delivery, which is why calls[0] is still 1 after the
        // next search.
        assertTrue(a.pendingListeners.isEmpty());
        EditText search = a.findViewById(R.id.search_edit_text_posting);
        search.setText("hello");
        // Starts a second search through the search key's editor action; its results fill the list
        // instead of going to the first listener.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // next search: listed, first listener not called again
        RecyclerView list = a.findViewById(R.id.results_recycler_view_posting);
        // One row: the single message containing "hello".
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, calls[0]);
    }

    /** A failed search (no account: 401) is stored as "", listeners get null. */
    @Test
    public void failedSearchStoredEmpty() {
        ViewPrivateMessagesActivity a = Robolectric.buildActivity(ViewPrivateMessagesActivity.class).setup().get();
        // The array starts as "unset", so a null afterwards shows the listener ran with null
        // rather than never ran.
        String[] got = {"unset"};
        a.search("x", r -> got[0] = r);
        Await.until(() -> a.result != null);
        assertEquals("", a.result);
        assertNull(got[0]);
    }
}
