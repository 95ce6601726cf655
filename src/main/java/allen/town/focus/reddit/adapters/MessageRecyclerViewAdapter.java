/*
 * Shows private messages as one text row each. setMessages swaps in the caller's list and redraws
 * everything. The static itemView builds the padded row that this adapter and the subreddit
 * autocomplete adapter both use.
 */
package allen.town.focus.reddit.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Private messages as "author: body" lines. */
public class MessageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Callback {
    }

    private List<String> messages = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy. Later changes to that list show only after
     * another notify call.
     */
    public void setMessages(List<String> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /** A full-width, padded text row. */
    static TextView itemView(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        // Padding is 16dp converted to pixels. At density 2.0 that is 32px left and right and 16px
        // top and bottom.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams with MATCH_PARENT width makes each row span the list, and its
        // height follows the text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(itemView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
