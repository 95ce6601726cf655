/*
 * Seeds Room with one followed-user row. It then clicks CustomizeCommentFilterActivity's icon to
 * launch SubscribedThingListingActivity for a result, drives that picker by hand, and feeds its
 * result code and intent back into the filter screen. Robolectric does not link the two
 * activities, so the test sets the caller and replays the result itself. The checks cover how the
 * picked name is joined to the user field, that backing out changes nothing, and that a picker
 * started with no caller stays open after a tap.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.fragments.FollowedUsersListingFragment;
import allen.town.focus.reddit.fragments.PullToRefreshTest;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

import android.content.Intent;
import android.widget.ListView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A followed user tapped in the picker comes back under "RESU" and is appended to the users field. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeCommentFilterActivityTest extends StandInTest {
    @Before
    public void setUp() throws Exception {
        // Blocking on get() makes the insert finish on the app executor before any activity
        // queries the table. The row is stored as u_bob, while the page is expected to list bob.
        app.getExecutor().submit(() -> app.getDatabase().subscribedSubredditDao().insertAll(
                Collections.singletonList(new SubscribedSubreddit("u_bob", "", "-")))).get();
    }

    /** Taps bob in the picker's followed-users page. */
    private static void tapBob(SubscribedThingListingActivity picker) {
        // The list is the second child of the swipe layout. getView(0) builds the row for the one
        // entry inserted in setUp, and the click targets position 0.
        FollowedUsersListingFragment f = PullToRefreshTest.page(picker, FollowedUsersListingFragment.class);
        Await.until(() -> f.items.contains("bob"));
        ListView list = (ListView) f.swipeRefreshLayout.getChildAt(1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    /** Opens the picker from the filter's icon, taps bob there or backs out, and hands its result back. */
    private static String pick(String text, boolean tap) {
        CustomizeCommentFilterActivity a = Robolectric.buildActivity(CustomizeCommentFilterActivity.class).setup().get();
        a.binding.userEdit.setText(text);
        a.binding.iconImage.performClick();
        ShadowActivity s = shadowOf(a);
        // The same intent the icon click recorded is handed back to receiveResult, so the result
        // is matched to that request.
        Intent intent = s.getNextStartedActivityForResult().intent;
        SubscribedThingListingActivity picker =
                Robolectric.buildActivity(SubscribedThingListingActivity.class, intent).setup().get();
        shadowOf(picker).setCallingActivity(a.getComponentName()); // the system's record of who asked
        if (tap) {
            tapBob(picker);
        } else {
            picker.getOnBackPressedDispatcher().onBackPressed();
        }
        // The picker must finish on both paths: after a tap when a caller is set, and after a back
        // press.
        assertTrue(picker.isFinishing());
        s.receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return a.binding.userEdit.getText().toString();
    }

    @Test
    public void pickedUserAppended() {
        // Worked cases: "ann" gets a comma and then bob. "ann," already ends in a comma, so no
        // second one is added. An empty field takes bob alone.
        assertEquals("ann,bob", pick("ann", true));
        assertEquals("ann,bob", pick("ann,", true));
        assertEquals("bob", pick("", true));
    }

    @Test
    public void backingOutLeavesText() {
        // The surrounding spaces survive, so a cancelled pick leaves the field as it was rather
        // than trimmed.
        assertEquals(" ann ", pick(" ann ", false));
    }

    @Test
    public void pickerOpenedNormallyStays() {
        // Built with no intent and no calling activity, the picker keeps running after bob is
        // tapped.
        SubscribedThingListingActivity a = Robolectric.buildActivity(SubscribedThingListingActivity.class).setup().get();
        tapBob(a);
        assertFalse(a.isFinishing());
    }
}
