/*
 * Exercises LoginActivity's OAuth sign-in against the RedditApiStandIn server that StandInTest
 * starts. code() asks SignInStandIn for an authorization code for a user, and redirect() wraps it
 * in the VIEW intent a browser sends back to REDIRECT_URI. signIn() launches LoginActivity with
 * that intent and waits for it to finish. accounts() reads every stored account on the app
 * executor and blocks for the list. The tests check that a second sign-in leaves only the newest
 * account current, and that a refused code stores nothing.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.account.Account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.RedditApiStandIn;
import standin.SignInStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInTest {
    @Before
    public void up() {
        // Registers LoginActivity's client id before each test, since code() requests codes issued
        // for that id.
        s.registerClient(LoginActivity.CLIENT_ID);
    }

    static Intent redirect(String code) {
        // state is fixed to x and the code is appended as given, so a value like bogus reaches the
        // activity unchanged.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(LoginActivity.REDIRECT_URI + "?state=x&code=" + code));
    }

    static String code(RedditApiStandIn s, String user) {
        return SignInStandIn.authorize(s.baseUrl(), LoginActivity.CLIENT_ID, user, LoginActivity.REDIRECT_URI);
    }

    /** Signs user in: the redirect starts LoginActivity, which stores the account as current. */
    static void signIn(RedditApiStandIn s, String user) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, redirect(code(s, user))).setup().get();
        Await.until(a::isFinishing);
    }

    static List<Account> accounts(Application app) throws Exception {
        MyApp my = MyApp.get(app);
        // Blocks the test thread until the DAO call has returned on the app executor.
        return my.getExecutor().submit(() -> my.getDatabase().accountDao().getAllAccounts()).get();
    }

    /** The authorize page opens, the browser redirect brings the code; the new account is the only current one. */
    @Test
    public void signInCompletes() throws Exception {
        signIn(s, "alice");
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        // Started without a redirect, the activity opens the authorize page. Clearing the query
        // must leave the base URL plus api/v1/authorize.
        Uri page = shadowOf(c.get()).getNextStartedActivity().getData();
        assertEquals(s.baseUrl() + "api/v1/authorize", page.buildUpon().clearQuery().build().toString());
        Intent r = redirect(code(s, "bob")).addCategory(Intent.CATEGORY_BROWSABLE);
        // With the BROWSABLE category, the redirect must resolve to LoginActivity the way a
        // browser link would.
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(r, 0).activityInfo.name);
        // newIntent delivers the redirect to the running activity instead of building a new one.
        c.newIntent(r);
        Await.until(c.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        List<Account> all = accounts(app);
        assertEquals(2, all.size());
        // After alice and then bob sign in, two rows exist and only bob's is current.
        for (Account a : all) {
            assertEquals(a.getAccountName().equals("bob"), a.isCurrentUser());
        }
    }

    /** A code the server refuses: failure toast, the activity stays open, nothing stored. */
    @Test
    public void refusedCodeKeepsOpen() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, redirect("bogus")).setup().get();
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.core_login_failed), ShadowToast.getTextOfLatestToast());
        // A failed exchange must not finish the activity, so the user can retry.
        assertFalse(a.isFinishing());
        assertTrue(accounts(app).isEmpty());
    }
}
