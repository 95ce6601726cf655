/*
 * Shows one subreddit's description in a scrollable, pull-to-refresh view built in code.
 * newInstance stores the subreddit name under the ESN argument. Each fetch, whether on view
 * creation or on a pull through ActionDispatcher type 22, turns the spinner on and calls
 * FetchSubredditData.fetch with show as the result handler and a dispatcher around a FetchCallback
 * as the second callback.
 */
package allen.town.focus.reddit.fragments;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.asynctasks.FetchSubredditData;
import allen.town.focus.reddit.subreddit.SubredditData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A subreddit's sidebar (its description), fetched from the API; argument "ESN" names the subreddit. */
public class SidebarFragment extends Fragment {
    public static final String EXTRA_SUBREDDIT_NAME = "ESN";

    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView descriptionTextView;

    /**
     * Wraps the fragment so that ActionDispatcher type 0 can reach it from fetch's second
     * callback.
     */
    public static class FetchCallback {
        public final SidebarFragment fragment;

        public FetchCallback(SidebarFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Use this instead of the bare constructor, because the name travels in the arguments Bundle,
     * which fetchSidebar reads and which survives the fragment being re-created.
     */
    public static SidebarFragment newInstance(String subredditName) {
        SidebarFragment fragment = new SidebarFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_SUBREDDIT_NAME, subredditName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        descriptionTextView = new TextView(inflater.getContext());
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px on every side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        descriptionTextView.setPadding(pad, pad, pad, pad);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(descriptionTextView);
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.addView(scrollView);
        swipeRefreshLayout.setOnRefreshListener(new ActionDispatcher(this, 22));
        fetchSidebar();
        return swipeRefreshLayout;
    }

    public void fetchSidebar() {
        swipeRefreshLayout.setRefreshing(true);
        // requireArguments throws if the fragment has no arguments, and a missing ESN key passes
        // null as the name.
        FetchSubredditData.fetch(requireContext(), requireArguments().getString(EXTRA_SUBREDDIT_NAME), this::show,
                new ActionDispatcher(new FetchCallback(this), 0));
    }

    private void show(SubredditData data) {
        // The result may arrive after the view is gone, so the text view is left alone then.
        if (getView() == null) {
            return;
        }
        // A null result shows the fetch_sidebar_failed string instead of a description.
        descriptionTextView.setText(data == null ? getString(R.string.fetch_sidebar_failed) : data.getDescription());
    }
}
