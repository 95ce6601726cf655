/*
 * Shows a subreddit screen with a SidebarFragment for the intent's subreddit and a search box
 * above it. Each text change trims the box's text and queries the stored subreddit table on the
 * app executor. The results are posted to the main thread and replace the adapter's list. Taps on
 * suggestions go through the ActionDispatcher that the adapter is given, with this activity as its
 * target.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.adapters.SubredditAutocompleteRecyclerViewAdapter;
import allen.town.focus.reddit.fragments.SidebarFragment;
import allen.town.focus.reddit.subreddit.SubredditData;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A subreddit ("ESN") with a search box suggesting stored subreddits (a suggestion opens its own screen) and, below,
 * the subreddit's sidebar.
 */
public class ViewSubredditDetailActivity extends AppCompatActivity {
    private SubredditAutocompleteRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_subreddit_detail);
        // Reads the "ESN" key as a literal; SubredditSelectionActivity defines the same value as
        // EXTRA_SUBREDDIT_NAME.
        String name = getIntent().getStringExtra("ESN");
        // Adds the sidebar only on a fresh start. After recreation the fragment manager restores
        // it, and adding it again would stack a second sidebar.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.sidebar_container_view_subreddit_detail, SidebarFragment.newInstance(name)).commit();
        }
        setTitle(getString(R.string.posting_subreddit_title, name));
        ((TextView) findViewById(R.id.header_text_view_posting)).setText(getString(R.string.posting_subreddit_title, name));
        adapter = new SubredditAutocompleteRecyclerViewAdapter(new ActionDispatcher(this, 0));
        RecyclerView recyclerView = findViewById(R.id.results_recycler_view_posting);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        EditText searchEditText = findViewById(R.id.search_edit_text_posting);
        searchEditText.setHint(R.string.posting_search_subreddits);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke starts its own lookup.
                autocomplete(s.toString().trim());
            }
        });
    }

    /** Looks up stored subreddits starting with the query off the main thread, then lists them. */
    private void autocomplete(String query) {
        MyApp app = MyApp.get(this);
        app.getExecutor().execute(() -> {
            // An empty query skips the database and clears the list.
            List<SubredditData> found = query.isEmpty() ? new ArrayList<>()
                    : app.getDatabase().subredditDao().searchSubreddits(query);
            // Adapter updates happen only on the main thread.
            app.getMainHandler().post(() -> adapter.setSubreddits(found));
        });
    }
}
