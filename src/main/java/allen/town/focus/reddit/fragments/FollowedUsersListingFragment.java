package allen.town.focus.reddit.fragments;

import allen.town.focus.reader.iap.ActionDispatcher;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

/** The users the account follows; pulling reloads subscriptions through the host SubscribedThingListingActivity. */
public class FollowedUsersListingFragment extends NameListFragment<String> {
    @Override
    protected List<String> load(Context appContext) {
        return subscriptionNames(appContext, true, null);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new ActionDispatcher(this, 18);
    }
}
