/*
 * Builds a screen that is a single TextView and starts a CheckIsSubscribedToSubreddit task for the
 * subreddit named in the intent. The task reports its outcome through the
 * SubscriptionCheckListener callbacks. Each callback records the answer in subscribed and shows
 * the matching string.
 */
package allen.town.focus.reddit.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.asynctasks.CheckIsSubscribedToSubreddit;
import allen.town.focus.reddit.asynctasks.SubscriptionCheckListener;

/** Shows whether the current account is subscribed to the subreddit named by extra "ESN". */
public class SubredditSelectionActivity extends AppCompatActivity implements SubscriptionCheckListener {
    public static final String EXTRA_SUBREDDIT_NAME = "ESN";

    public TextView textView;
    /**
     * Null until one of the two callbacks has run, and it stays null if neither runs.
     */
    public Boolean subscribed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        // Passes this activity both as the context and as the listener. The text view is created
        // first so the callbacks find it set.
        new CheckIsSubscribedToSubreddit(this, getIntent().getStringExtra(EXTRA_SUBREDDIT_NAME), this).execute();
    }

    @Override
    public void onSubscribed() {
        subscribed = true;
        textView.setText(R.string.tasks_subscribed);
    }

    @Override
    public void onNotSubscribed() {
        subscribed = false;
        textView.setText(R.string.tasks_not_subscribed);
    }
}
