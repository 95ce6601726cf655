/*
 * Sends an incoming link to a subreddit screen, a user screen or any app that can view the URI,
 * then closes at once.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Opens the link in its data: r/name (reddit.com or relative) -> ViewSubredditDetailActivity,
 * u/name or user/name -> ViewUserDetailActivity, anything else -> ACTION_VIEW. Then finishes.
 */
public class LinkResolverActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            List<String> segments = uri.getPathSegments();
            String host = uri.getHost();
            boolean reddit = (host == null || host.endsWith("reddit.com")) && segments.size() >= 2;
            String kind = reddit ? segments.get(0) : "";
            Intent intent;
            if (kind.equals("r")) {
                intent = new Intent(this, ViewSubredditDetailActivity.class).putExtra("ESN", segments.get(1));
            } else if (kind.equals("u") || kind.equals("user")) {
                intent = new Intent(this, ViewUserDetailActivity.class)
                        .putExtra(ViewUserDetailActivity.EXTRA_USER_NAME, segments.get(1));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
            // Handles the case where no activity takes the intent, such as a scheme no app views,
            // by showing a toast instead of crashing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.posting_cannot_open_link, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs even when the intent has no data, so this activity never stays on screen.
        finish();
    }
}
