/*
 * Lists post filter usages, one plain TextView per usage, showing getNameOfUsage. The adapter owns
 * its list, so setPostFilterUsages refills it rather than replacing it.
 */
package allen.town.focus.reddit.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import allen.town.focus.reddit.postfilter.PostFilterUsage;

import java.util.ArrayList;
import java.util.List;

/** Lists post filter usages by what they apply to. */
public class PostFilterUsageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemClickListener {
    }

    public final List<PostFilterUsage> postFilterUsages = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own final list. A caller that changes its list
     * afterwards does not affect the rows until this is called again.
     */
    public void setPostFilterUsages(List<PostFilterUsage> usages) {
        postFilterUsages.clear();
        postFilterUsages.addAll(usages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The bare TextView gets no layout params here, so RecyclerView's layout manager applies
        // its defaults.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(postFilterUsages.get(position).getNameOfUsage());
    }

    @Override
    public int getItemCount() {
        return postFilterUsages.size();
    }
}
