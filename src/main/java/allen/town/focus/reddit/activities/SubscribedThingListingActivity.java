/*
 * Hosts a three-page ViewPager2 whose pages are the subreddit, followed-user and multireddit list
 * fragments. On creation it refreshes the current account's stored subscriptions on the app
 * executor. Each stored row is fetched again from the Reddit API and rebuilt with a new icon, or
 * kept as it is if anything fails. The batch is then handed to InsertSubscriptions together with
 * reloadPages and a CompletionCallback dispatcher. The options menu creates a new multireddit
 * through MultiredditSelectionActivity, and the result comes back through InsertCallback.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.apis.RedditAPI;
import allen.town.focus.reddit.asynctasks.FetchSubredditData;
import allen.town.focus.reddit.asynctasks.InsertSubscriptions;
import allen.town.focus.reddit.fragments.FollowedUsersListingFragment;
import allen.town.focus.reddit.fragments.MultiRedditListingFragment;
import allen.town.focus.reddit.fragments.NameListFragment;
import allen.town.focus.reddit.fragments.SubredditListingFragment;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** Pages of the account's subscribed subreddits, followed users and multireddits. */
public class SubscribedThingListingActivity extends AppCompatActivity {
    public boolean insertSuccess;
    /** Set once loadSubscriptions has stored the refreshed subscriptions (CompletionCallback, type 11). */
    public boolean completed;
    /**
     * The adapter given to the pager in onCreate; its multiRedditListingFragment field is the
     * handle to the third page.
     */
    public PagerAdapter pagerAdapter;

    /** Target of ActionDispatcher type 12: a multireddit was inserted from this screen. */
    public static class InsertCallback {
        /**
         * Held so the dispatched callback can reach the activity that started the insert.
         */
        public final SubscribedThingListingActivity activity;

        public InsertCallback(SubscribedThingListingActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Supplies the three pages by position: 0 is the subreddit list, 1 is the followed-users list,
     * and any other position is the multireddit list.
     */
    public static class PagerAdapter extends FragmentStateAdapter {
        /** Null until the multireddit page is created (and after the activity is recreated). */
        public MultiRedditListingFragment multiRedditListingFragment;

        PagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new SubredditListingFragment();
            } else if (position == 1) {
                return new FollowedUsersListingFragment();
            }
            // Each call replaces the stored reference with the newest instance.
            multiRedditListingFragment = new MultiRedditListingFragment();
            return multiRedditListingFragment;
        }

        @Override
        public int getItemCount() {
            // Fixed count that must agree with the branches in createFragment, where every
            // position from 2 up yields a multireddit list.
            return 3;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribed_thing_listing);
        ViewPager2 viewPager = findViewById(R.id.view_pager_subscribed_thing_listing);
        pagerAdapter = new PagerAdapter(this);
        // With three pages, a limit of 2 keeps every page alive from whichever one is shown, so
        // reloadPages can reach every list that has a view.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // Passing false means the refresh is skipped if completed is already true; on a fresh
        // instance the field starts false.
        loadSubscriptions(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the id onOptionsItemSelected checks for.
        menu.add(0, 1, 0, R.string.new_multi_reddit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // The chosen name is passed to createMultiReddit.
            MultiredditSelectionActivity.askName(this, this::createMultiReddit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Inserts an empty multireddit; InsertCallback (type 12) then refreshes the multireddit page. */
    public void createMultiReddit(String name) {
        MultiredditSelectionActivity.insertNew(this, name, new ActionDispatcher(new InsertCallback(this), 12));
    }

    /**
     * Refreshes the stored subscriptions' icons from the API ("u_" names as users), stores them and reloads the
     * pages. Without forceLoad it does nothing once completed.
     */
    public void loadSubscriptions(boolean forceLoad) {
        // forceLoad bypasses the completed flag, so a later caller can run the refresh again after
        // the first run.
        if (!forceLoad && completed) {
            return;
        }
        MyApp app = MyApp.get(this);
        // The database read and the network requests run on the executor, off the main thread. The
        // loop is sequential, with one request per stored subscription.
        app.getExecutor().execute(() -> {
            RedditAPI api = app.getApiRetrofit().create(RedditAPI.class);
            List<SubscribedSubreddit> refreshed = new ArrayList<>();
            // Rows are read for the account that NameListFragment.accountName returns. An empty
            // result still reaches InsertSubscriptions, as an empty list.
            for (SubscribedSubreddit s : app.getDatabase().subscribedSubredditDao()
                    .getAllSubscribedSubreddits(NameListFragment.accountName(app))) {
                // fetch catches I/O and JSON errors itself, so one failed row does not stop the
                // others.
                refreshed.add(fetch(api, s));
            }
            InsertSubscriptions.insert(app, refreshed, this::reloadPages,
                    new ActionDispatcher(new CompletionCallback(this), 11));
        });
    }

    /**
     * Returns a new row with the same name and username and an icon taken from the reply, or
     * returns the stored row if the request fails, the reply is unsuccessful or the JSON is
     * malformed. Example: the stored name "u_example" is requested as user "example", because
     * substring(2) drops the prefix, while "news" is requested as subreddit "news".
     */
    private static SubscribedSubreddit fetch(RedditAPI api, SubscribedSubreddit s) {
        String name = s.getName();
        try {
            Response<String> r = (name.startsWith("u_") ? api.getUserData(name.substring(2))
                    : api.getSubredditData(name)).execute();
            if (r.isSuccessful()) {
                // The body is parsed as an object whose "data" member is passed to
                // FetchSubredditData.iconUrl. If "data" is missing, a JSONException is thrown and
                // the stored row is kept.
                JSONObject data = new JSONObject(r.body()).getJSONObject("data");
                return new SubscribedSubreddit(name, FetchSubredditData.iconUrl(data), s.getUsername());
            }
        } catch (IOException | JSONException e) {
            Log.w("SubscribedThingListing", e);
        }
        return s; // keep the stored row
    }

    /**
     * Refreshes only NameListFragment pages whose view exists, skipping fragments that are not yet
     * shown or are already torn down.
     */
    private void reloadPages() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof NameListFragment && f.getView() != null) {
                ((NameListFragment<?>) f).refresh();
            }
        }
    }
}
