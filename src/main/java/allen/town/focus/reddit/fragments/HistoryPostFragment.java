/*
 * Shows read posts in a RecyclerView wrapped in a SwipeRefreshLayout, all built in code without a
 * layout file. Creating the view starts a load, and a pull fires ActionDispatcher type 19. Each
 * load reads the current account's read posts from Room on the app executor, then posts back to
 * the main handler to fill the adapter.
 */
package allen.town.focus.reddit.fragments;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.adapters.HistoryPostRecyclerViewAdapter;
import allen.town.focus.reddit.readpost.ReadPost;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

/** The account's read posts, newest first; pulling reloads them. */
public class HistoryPostFragment extends Fragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public final HistoryPostRecyclerViewAdapter adapter = new HistoryPostRecyclerViewAdapter();
    /** How many loads have reached the screen. */
    public int loadCount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.addView(recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new ActionDispatcher(this, 19));
        // The first load starts as soon as the view exists, so the list stays empty until the
        // background read returns.
        refresh();
        return swipeRefreshLayout;
    }

    /** Reloads the read posts from Room into the adapter and stops the spinner. */
    public void refresh() {
        // Only the application context goes into the background work, so the task does not hold
        // the activity; requireContext throws if the fragment is detached when this is called.
        Context app = requireContext().getApplicationContext();
        MyApp.get(app).getExecutor().execute(() -> {
            List<ReadPost> posts = MyApp.get(app).getDatabase().readPostDao()
                    .getAllReadPosts(NameListFragment.accountName(app));
            MyApp.get(app).getMainHandler().post(() -> {
                // The view may have been destroyed while the query ran; in that case the adapter
                // and spinner are left untouched and loadCount does not grow.
                if (getView() == null) {
                    return;
                }
                adapter.setPosts(posts);
                swipeRefreshLayout.setRefreshing(false);
                loadCount++;
            });
        });
    }
}
