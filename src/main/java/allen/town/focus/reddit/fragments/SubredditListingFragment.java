/*
 * Lists subscribed subreddits (names not starting with u_), narrowed to those containing the
 * optional query argument, ignoring case. A pull fires ActionDispatcher type 24.
 */
package allen.town.focus.reddit.fragments;

import allen.town.focus.reader.iap.ActionDispatcher;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

/** Subscribed subreddits, filtered by the optional "query" argument; pulling invalidates the data source. */
public class SubredditListingFragment extends NameListFragment<String> {
    /**
     * Built at construction around this fragment, so calling invalidate on its data source reloads
     * this list.
     */
    public ListingViewModel viewModel = new ListingViewModel(this);

    @Override
    protected List<String> load(Context appContext) {
        return subscriptionNames(appContext, false, getArguments() == null ? null : getArguments().getString("query"));
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new ActionDispatcher(this, 24);
    }
}
