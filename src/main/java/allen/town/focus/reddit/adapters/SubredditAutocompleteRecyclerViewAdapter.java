/*
 * Suggests subreddits as "r/name" rows built with MessageRecyclerViewAdapter's shared row view.
 * Tapping a row passes that row's SubredditData to the ItemClickListener given to the constructor.
 */
package allen.town.focus.reddit.adapters;

import allen.town.focus.reddit.subreddit.SubredditData;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Subreddit name suggestions; a click opens the subreddit through the listener. */
public class SubredditAutocompleteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemClickListener {
        void openSubreddit(SubredditData subredditData);
    }

    private final ItemClickListener listener;
    private List<SubredditData> subreddits = new ArrayList<>();

    public SubredditAutocompleteRecyclerViewAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSubreddits(List<SubredditData> subreddits) {
        // Stores the given list itself and redraws every row.
        this.subreddits = subreddits;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(MessageRecyclerViewAdapter.itemView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubredditData subredditData = subreddits.get(position);
        ((TextView) holder.itemView).setText("r/" + subredditData.getName());
        // The click listener is set on each bind because recycled holders move between positions.
        // The lambda captures the SubredditData bound to this row.
        holder.itemView.setOnClickListener(v -> listener.openSubreddit(subredditData));
    }

    @Override
    public int getItemCount() {
        return subreddits.size();
    }
}
