/*
 * Signs alice in by exchanging an authorization code for a token through the app's OAuth Retrofit
 * client, stores her as the current account, and opens PostGalleryActivity once it has read that
 * token. pick() clicks the add button and answers the content picker with a file URI for an 8x8
 * PNG. One test picks twice in a row and expects the second pick to be turned away while an upload
 * runs, leaving one upload and asset id a1 on the only item. The other makes uploads fail and
 * expects a toast and an empty list.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.StandInTest;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.apis.RedditAPI;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import standin.RedditApiStandIn;
import standin.SignInStandIn;

/** A picked image is uploaded through the API stand-in; its asset id lands on the last item. */
@RunWith(RobolectricTestRunner.class)
public class PostGalleryActivityTest extends StandInTest {
    private PostGalleryActivity a;

    /** Signs user in at the stand-in and stores them as the current account. */
    static void signIn(MyApp app, RedditApiStandIn s, String user) throws Exception {
        // Uses its own client id c with a localhost redirect, separate from LoginActivity's.
        s.registerClient("c");
        Map<String, String> p = new HashMap<>();
        p.put("grant_type", "authorization_code");
        p.put("redirect_uri", "http://localhost/cb");
        p.put("code", SignInStandIn.authorize(s.baseUrl(), "c", user, "http://localhost/cb"));
        // HTTP Basic auth with client id c and an empty secret, so the credential is the base64 of
        // "c:". The token is read from the access_token field of the response body.
        String token = new JSONObject(app.getOauthRetrofit().create(RedditAPI.class).getAccessToken("Basic "
                + Base64.getEncoder().encodeToString("c:".getBytes()), p).execute().body()).getString("access_token");
        // The refresh token is a fixed r; only the access token comes from the server.
        app.getExecutor().submit(() -> app.getDatabase().accountDao()
                .insert(new Account(user, token, "r", "", true))).get();
    }

    @Before
    public void setUp() throws Exception {
        signIn(app, s, "alice");
        a = Robolectric.buildActivity(PostGalleryActivity.class).setup().get();
        // Waits for the activity to load the stored token before any pick is made.
        Await.until(() -> a.accessToken != null);
    }

    /** Picks a small PNG file through the add button's content picker; written once, as an upload may be reading it. */
    private void pick() throws Exception {
        File file = new File(app.getCacheDir(), "p.png");
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 is ignored by compress.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        a.findViewById(R.id.add_image_button_posting).performClick();
        // The picker intent the click recorded is answered with RESULT_OK and the file URI, as a
        // picker app would.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void uploadSetsAssetId() throws Exception {
        pick();
        pick(); // refused while the first runs
        assertEquals(app.getString(R.string.posting_upload_in_progress), ShadowToast.getTextOfLatestToast());
        Await.until(() -> !a.isUploading);
        // Worked outcome of two picks: one item and one upload, so the refused pick neither adds a
        // row nor reaches the server.
        assertEquals(1, a.adapter.imageInfoList.size());
        assertEquals("a1", a.adapter.imageInfoList.get(0).payload.mediaId);
        assertEquals(1, s.uploadCount());
    }

    @Test
    public void failedUploadReported() throws Exception {
        // With uploads failing, nothing is added and the failure toast must be the latest one
        // shown.
        s.failUploads(true);
        pick();
        Await.until(() -> !a.isUploading);
        assertEquals(app.getString(R.string.posting_upload_image_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(a.adapter.imageInfoList.isEmpty());
    }
}
