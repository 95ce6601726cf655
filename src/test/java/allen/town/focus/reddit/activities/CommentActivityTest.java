package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.account.Account;

import android.content.Intent;
import android.view.Menu;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest extends StandInTest {
    @Before
    public void up() {
        s.registerClient(LoginActivity.CLIENT_ID);
    }

    // alice signed in; her profile image URL answers 404
    private CommentActivity open() {
        s.putUser("alice", s.baseUrl() + "missing.png");
        LoginActivityTest.signIn(s, "alice");
        Intent i = new Intent(app, CommentActivity.class).putExtra(CommentActivity.EXTRA_PARENT_FULLNAME, "t3_p1");
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class, i).setup().get();
        Await.until(() -> "alice".contentEquals(a.binding.headerText.getText()));
        return a;
    }

    /** The current account's name and, as its image fails, the default icon. */
    @Test
    public void showsAccount() {
        CommentActivity a = open();
        Await.until(() -> a.binding.gifImage.getDrawable() != null);
        assertEquals(72, a.binding.gifImage.getDrawable().getIntrinsicWidth()); // the 72px default icon
    }

    /** Send from the menu: the server stores it, onCommentSent (case 17) shows it and clears the input. */
    @Test
    public void sendsComment() {
        CommentActivity a = open();
        a.binding.commentInput.setText("hi");
        shadowOf(a).clickMenuItem(Menu.FIRST);
        Await.until(() -> a.sentComment != null);
        assertEquals("hi", a.binding.statusText.getText().toString());
        assertEquals("", a.binding.commentInput.getText().toString());
        assertEquals(Collections.singletonList("hi"), s.comments());
    }

    /** Case 4 shows nothing without an account or once finishing; sending then asks to sign in. */
    @Test
    public void noAccount() {
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class).setup().get();
        new ActionRunnable(a, null, 4).run();
        a.binding.commentInput.setText("hi");
        a.sendComment();
        assertEquals(app.getString(R.string.core_sign_in_first), ShadowToast.getTextOfLatestToast());
        a.finish();
        new ActionRunnable(a, new Account("bob", "t", "r", "", true), 4).run();
        assertEquals("", a.binding.headerText.getText().toString());
    }
}
