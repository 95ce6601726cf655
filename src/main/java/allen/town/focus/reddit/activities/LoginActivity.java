/*
 * Signs in with OAuth. When started without an authorization code, it opens the authorize page in
 * a browser. When the redirect brings a code back, either at creation or through onNewIntent,
 * handleRedirect passes it to onAuthCode. That method runs on the app executor: it trades the code
 * for tokens, reads the user's profile with the new token, saves the account as the current one
 * and posts the result to the main thread. A failure in either request shows a toast instead.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.RedditDataRoomDatabase;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.apis.RedditAPI;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * OAuth sign-in: opens the authorize page; the redirect (REDIRECT_URI?code=..&state=..) comes back as this
 * activity's intent data. The code is exchanged for a token, the account is stored as current, then RESULT_OK.
 */
public class LoginActivity extends AppCompatActivity {
    public static final String CLIENT_ID = "focus_reddit_client";
    public static final String REDIRECT_URI = "allen.town.focus.reddit://oauth";

    /** ActionDispatcher type 5 sets RESULT_OK on activity and finishes it. */
    public static class AuthCallback {
        public final Activity activity;

        public AuthCallback(Activity activity) {
            this.activity = activity;
        }

        public static class AccountInsertListener {
            public final AuthCallback callback;

            public AccountInsertListener(AuthCallback callback) {
                this.callback = callback;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The browser opens only when the intent has no code and this is the first creation, so a
        // rotation while the browser is open doesn't start a second authorize request.
        if (!handleRedirect(getIntent()) && savedInstanceState == null) {
            Uri authorize = Uri.parse(MyApp.get(this).getOauthRetrofit().baseUrl() + "api/v1/authorize").buildUpon()
                    .appendQueryParameter("client_id", CLIENT_ID)
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("state", UUID.randomUUID().toString())
                    .appendQueryParameter("redirect_uri", REDIRECT_URI)
                    .appendQueryParameter("duration", "permanent")
                    .appendQueryParameter("scope", "identity read submit").build();
            startActivity(new Intent(Intent.ACTION_VIEW, authorize));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers a redirect delivered to the instance that is already running; the return value
        // isn't needed here.
        handleRedirect(intent);
    }

    private boolean handleRedirect(Intent intent) {
        Uri data = intent.getData();
        // Missing data and a missing code parameter both count as no redirect, so handleRedirect
        // returns false.
        String code = data == null ? null : data.getQueryParameter("code");
        if (code != null) {
            onAuthCode(code);
        }
        return code != null;
    }

    /** Exchanges the code and stores the account off the main thread. */
    public void onAuthCode(String code) {
        MyApp app = MyApp.get(this);
        app.getExecutor().execute(() -> {
            try {
                Map<String, String> params = new HashMap<>();
                params.put("grant_type", "authorization_code");
                params.put("code", code);
                params.put("redirect_uri", REDIRECT_URI);
                // HTTP Basic credentials are the client id, a colon and an empty secret,
                // Base64-encoded without line breaks because a header value must stay on one line.
                String basic = "Basic " + Base64.encodeToString((CLIENT_ID + ":").getBytes(), Base64.NO_WRAP);
                JSONObject token = new JSONObject(body(app.getOauthRetrofit().create(RedditAPI.class).getAccessToken(basic, params)));
                // getString throws JSONException when the field is missing, which ends in the
                // failure toast. optString for refresh_token and icon_img gives "" instead of
                // throwing.
                String accessToken = token.getString("access_token");
                JSONObject me = new JSONObject(body(app.getApiRetrofit().create(RedditAPI.class)
                        .getMyInfo(Collections.singletonMap("Authorization", "bearer " + accessToken))));
                Account account = new Account(me.getString("name"), accessToken, token.optString("refresh_token"),
                        me.optString("icon_img"), true);
                RedditDataRoomDatabase db = app.getDatabase();
                // Both DAO calls run in one Room transaction, so the flag change and the insert
                // are applied together or not at all.
                db.runInTransaction(() -> {
                    db.accountDao().markAllAccountsNonCurrent();
                    db.accountDao().insert(account);
                });
                // Posted to the main handler because this lambda runs on an executor thread;
                // ActionDispatcher gets type 5 with a listener that wraps this activity.
                app.getMainHandler().post(new ActionDispatcher(new AuthCallback.AccountInsertListener(new AuthCallback(this)), 5));
            } catch (IOException | JSONException e) {
                // Also posted to the main thread, since a Toast needs a thread with a Looper and
                // the executor thread has none here.
                app.getMainHandler().post(() -> Toast.makeText(this, R.string.core_login_failed, Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * Runs the call synchronously on the calling thread. A non-2xx status or an empty body becomes
     * an IOException such as "HTTP 401", so callers handle every failure through one catch.
     */
    private static String body(Call<String> call) throws IOException {
        Response<String> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }
}
