/*
 * Opens ViewPostDetailActivity for "t3_x", waits for its list's three rows, and inspects the award
 * holder at adapter position 1. Its fields must be the very views in that row, and the name must
 * read "Gold" after binding. The holder's unbinder nulls the fields, and a second unbind throws
 * IllegalStateException.
 */
package allen.town.focus.reddit.adapters;

import static org.junit.Assert.*;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.activities.ViewPostDetailActivity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ViewPostDetailActivity's award rows are bound by their _ViewBinding from item_award; unbind clears once. */
@RunWith(RobolectricTestRunner.class)
public class AwardRecyclerViewAdapterTest {
    @Test
    public void holderBoundFromItemAwardThenCleared() {
        ViewPostDetailActivity a = Robolectric.buildActivity(ViewPostDetailActivity.class,
                new Intent().putExtra("EFN", "t3_x")).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        Await.until(() -> list.getChildCount() == 3);
        AwardRecyclerViewAdapter.AwardViewHolder h =
                (AwardRecyclerViewAdapter.AwardViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Gold", h.nameTextView.getText().toString());
        // assertSame checks identity, so the field must be the exact view found by id inside this
        // row.
        assertSame(h.itemView.findViewById(allen.town.focus.reddit.R.id.coin_text_view_item_award), h.coinTextView);
        assertNotNull(h.iconImageView);
        assertNotNull(h.descriptionTextView);
        h.unbinder.unbind();
        assertNull(h.nameTextView);
        assertNull(h.iconImageView);
        // Because a second unbind throws, code that tears holders down must call unbind only once
        // per binding.
        assertThrows(IllegalStateException.class, h.unbinder::unbind);
    }
}
