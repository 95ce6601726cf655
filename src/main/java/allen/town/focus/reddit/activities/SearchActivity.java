/*
 * Lists the places where a post filter is used. The filter name from the intent goes to
 * LoadListTask, and the loaded list is handed to the adapter of a RecyclerView built in code.
 */
package allen.town.focus.reddit.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import allen.town.focus.reddit.LoadListTask;
import allen.town.focus.reddit.adapters.PostFilterUsageRecyclerViewAdapter;

import java.util.ArrayList;

/** Lists where the post filter "EPFN" is used. */
public class SearchActivity extends AppCompatActivity implements LoadListTask.Callback {
    public static final String EXTRA_POST_FILTER_NAME = "EPFN";

    public PostFilterUsageRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PostFilterUsageRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // Started after the adapter is attached, so onListLoaded always has an adapter to fill.
        new LoadListTask(this, getIntent().getStringExtra(EXTRA_POST_FILTER_NAME), this).execute();
    }

    @Override
    public void onListLoaded(ArrayList list) {
        // The raw list is handed to the adapter unchanged.
        adapter.setPostFilterUsages(list);
    }
}
