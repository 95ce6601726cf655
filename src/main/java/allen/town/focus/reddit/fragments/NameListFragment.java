/*
 * Base for list screens that fill a ListView inside a SwipeRefreshLayout. onAttach keeps the host
 * activity, and onCreateView builds the views, binds the subclass's refresh listener and starts
 * the first load. Each refresh calls the subclass's load on the app executor, then on the main
 * handler replaces both items and the adapter's labels in the same order, so click positions map
 * back to items. Subclasses supply load and refreshListener and may override label and
 * onItemClick.
 */
package allen.town.focus.reddit.fragments;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** A pull-to-refresh list of names loaded from Room off the main thread (base of the listing fragments). */
public abstract class NameListFragment<T> extends Fragment {
    /**
     * Set in onAttach; the cast throws unless the fragment is attached to an Activity.
     */
    public Activity hostActivity;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Always the same length and order as the adapter's labels once a load has landed, which
     * onItemClick relies on.
     */
    public final List<T> items = new ArrayList<>();
    /** How many loads have reached the screen. */
    public int loadCount;
    /**
     * Created in onCreateView, so refresh's main-thread step can use it only while a view exists,
     * which its getView check enforces.
     */
    private ArrayAdapter<String> adapter;

    /** The current account's name, or "-" when signed out. Call off the main thread. */
    public static String accountName(Context context) {
        Account account = MyApp.get(context).getDatabase().accountDao().getCurrentAccount();
        // Signed out, this gives "-", which the multireddit and subscription queries then use as
        // the owner name.
        return account == null ? "-" : account.getAccountName();
    }

    /** The account's subscribed subreddits, or with users set its followed users ("u_" dropped), containing query. */
    protected static List<String> subscriptionNames(Context appContext, boolean users, String query) {
        // Example: with subscriptions u_sam and android and query "SA", users=true keeps sam,
        // while users=false drops android because it lacks "sa".
        List<String> names = new ArrayList<>();
        for (SubscribedSubreddit s : MyApp.get(appContext).getDatabase().subscribedSubredditDao()
                .getAllSubscribedSubreddits(accountName(appContext))) {
            String name = s.getName();
            // A name counts as a user only if it starts with u_, so every subscription lands in
            // exactly one of the two lists.
            if (name.startsWith("u_") == users) {
                name = users ? name.substring(2) : name;
                // A null query keeps every name; otherwise both sides are lowercased with the
                // default locale before the substring test.
                if (query == null || name.toLowerCase().contains(query.toLowerCase())) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /** Runs off the main thread. */
    protected abstract List<T> load(Context appContext);

    protected abstract SwipeRefreshLayout.OnRefreshListener refreshListener();

    /**
     * The default uses toString, and a null item shows as "null".
     */
    protected String label(T item) {
        return String.valueOf(item);
    }

    /**
     * The default ignores taps.
     */
    protected void onItemClick(T item) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Positions index items, which refresh keeps aligned with the adapter, so a tap before the
        // first load has finished finds nothing to click.
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(items.get(position)));
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.addView(listView);
        // The listener is fetched once for each view creation, and subclasses may choose it based
        // on hostActivity, which onAttach has already set.
        swipeRefreshLayout.setOnRefreshListener(refreshListener());
        refresh();
        return swipeRefreshLayout;
    }

    /** Reloads the list from Room and stops the spinner. */
    public void refresh() {
        Context app = requireContext().getApplicationContext();
        MyApp.get(app).getExecutor().execute(() -> {
            List<T> loaded = load(app);
            MyApp.get(app).getMainHandler().post(() -> {
                // The view may have been destroyed during the load; skipping here avoids touching
                // stale views and leaves loadCount unchanged.
                if (getView() == null) {
                    return;
                }
                // Clearing first makes each refresh replace the list rather than append, and any
                // duplicates that load returns are kept.
                items.clear();
                items.addAll(loaded);
                adapter.clear();
                for (T item : loaded) {
                    adapter.add(label(item));
                }
                swipeRefreshLayout.setRefreshing(false);
                loadCount++;
            });
        });
    }
}
