/*
 * Loads the post filter named by the extra through PostFilterTask, whose listener call arrives on
 * the main thread. When the filter exists and a subreddit extra is present, a usage row tying the
 * filter to that subreddit is handed to ActionRunnable on the executor. Without a subreddit extra,
 * nothing is recorded.
 */
package allen.town.focus.reddit.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.PostFilterTask;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.postfilter.PostFilter;
import allen.town.focus.reddit.postfilter.PostFilterUsage;

/**
 * Posts of the subreddit "ESN" through the post filter "EPFN": loads the filter, shows its name and
 * records that the filter is used for that subreddit.
 */
public class FilteredPostsActivity extends AppCompatActivity implements PostFilterTask.Listener {
    public static final String EXTRA_SUBREDDIT_NAME = "ESN";
    public static final String EXTRA_POST_FILTER_NAME = "EPFN";

    public TextView textView;
    public PostFilter postFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        new PostFilterTask(this, getIntent().getStringExtra(EXTRA_POST_FILTER_NAME), this).execute();
    }

    @Override
    public void onPostFilter(PostFilter postFilter, Object extra) {
        this.postFilter = postFilter;
        // Null means no filter of that name exists; the method returns before reading the
        // subreddit extra, so no usage is written.
        if (postFilter == null) {
            textView.setText(R.string.tasks_no_post_filter);
            return;
        }
        textView.setText(postFilter.getName());
        String subredditName = getIntent().getStringExtra(EXTRA_SUBREDDIT_NAME);
        if (subredditName != null) {
            MyApp app = MyApp.get(this);
            PostFilterUsage usage = new PostFilterUsage(postFilter.getName(), PostFilterUsage.SUBREDDIT_TYPE, subredditName);
            // This runs on the pool, not the main thread, because this database rejects
            // main-thread queries.
            app.getExecutor().execute(new ActionRunnable(app.getDatabase(), usage, 18));
        }
    }
}
