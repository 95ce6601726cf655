/*
 * Lists the current account's multireddits from Room, labelled by display name with a star prefix
 * for favourites. A tap passes the item to MultiredditSelectionActivity when that is the host, and
 * otherwise opens ViewMultiRedditDetailActivity with the item's path. A pull fires
 * ActionDispatcher type 21 inside SubscribedThingListingActivity and a plain reload everywhere
 * else.
 */
package allen.town.focus.reddit.fragments;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.activities.MultiredditSelectionActivity;
import allen.town.focus.reddit.activities.SubscribedThingListingActivity;
import allen.town.focus.reddit.activities.ViewMultiRedditDetailActivity;
import allen.town.focus.reddit.multireddit.MultiReddit;

import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

/**
 * The account's multireddits. A click picks one in MultiredditSelectionActivity, else opens its detail screen.
 * Pulling reloads subscriptions in SubscribedThingListingActivity, else just this list.
 */
public class MultiRedditListingFragment extends NameListFragment<MultiReddit> {
    @Override
    protected List<MultiReddit> load(Context appContext) {
        // The DAO query sorts by display name ignoring case.
        return MyApp.get(appContext).getDatabase().multiRedditDao().getAllMultiReddits(accountName(appContext));
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return hostActivity instanceof SubscribedThingListingActivity ? new ActionDispatcher(this, 21) : this::refresh;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onCreateView has already started a load, which
        // avoids a double query.
        if (loadCount > 0) {
            refresh(); // back from a detail screen that may have changed or deleted one
        }
    }

    @Override
    protected String label(MultiReddit item) {
        // A favourite whose display name is Tech is shown as a star, a space, then Tech.
        return (item.isFavorite() ? "\u2605 " : "") + item.getDisplayName();
    }

    @Override
    protected void onItemClick(MultiReddit item) {
        if (hostActivity instanceof MultiredditSelectionActivity) {
            ((MultiredditSelectionActivity) hostActivity).select(item);
        } else {
            startActivity(new Intent(hostActivity, ViewMultiRedditDetailActivity.class)
                    .putExtra(ViewMultiRedditDetailActivity.EXTRA_MULTIREDDIT_PATH, item.getPath()));
        }
    }
}
