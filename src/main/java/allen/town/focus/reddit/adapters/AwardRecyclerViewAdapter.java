/*
 * Adapts a list of award names to item_award rows. Each row's views are bound through ButterKnife,
 * and taps are reported by adapter position to a Consumer supplied by the caller.
 */
package allen.town.focus.reddit.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import allen.town.focus.reddit.R;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pl.droidsonroids.gif.GifImageView;

/** Lists award names, one item_award row each; a tapped row's position goes to onAwardClick. */
public class AwardRecyclerViewAdapter extends RecyclerView.Adapter<AwardRecyclerViewAdapter.AwardViewHolder> {
    public interface ItemClickListener {
    }

    private final List<String> awardNames;
    private final Consumer<Integer> onAwardClick;

    public AwardRecyclerViewAdapter(List<String> awardNames, Consumer<Integer> onAwardClick) {
        this.awardNames = awardNames;
        this.onAwardClick = onAwardClick;
    }

    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AwardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_award, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AwardViewHolder holder, int position) {
        holder.nameTextView.setText(awardNames.get(position));
        // Reads the position at tap time rather than at bind time, so a row that has moved reports
        // where it is now. The position can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> onAwardClick.accept(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return awardNames.size();
    }

    /** Views bound by AwardRecyclerViewAdapter$AwardViewHolder_ViewBinding. */
    public static class AwardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only nameTextView is filled by this adapter; the other views are bound but left as the
         * layout defines them.
         */
        GifImageView iconImageView;
        TextView nameTextView;
        TextView descriptionTextView;
        TextView coinTextView;
        /**
         * The handle that ButterKnife.bind returns; calling unbind on it clears the bound views.
         */
        public final Unbinder unbinder;

        public AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }
    }
}
