package allen.town.focus.reddit.fragments;

import allen.town.focus.reader.iap.ActionDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The users the account follows; pulling reloads subscriptions through the host SubscribedThingListingActivity. When
 * the host was started for a result (the comment filter's user picker), a tapped user goes back under "RESU".
 */
public class FollowedUsersListingFragment extends NameListFragment<String> {
    @Override
    protected List<String> load(Context appContext) {
        return subscriptionNames(appContext, true, null);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new ActionDispatcher(this, 18);
    }

    @Override
    protected void onItemClick(String name) {
        if (hostActivity.getCallingActivity() != null) {
            hostActivity.setResult(Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("RESU", new ArrayList<>(Collections.singletonList(name))));
            hostActivity.finish();
        }
    }
}
