package allen.town.focus.reddit.adapters;

import static org.junit.Assert.*;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 34: the award holder is bound by its _ViewBinding from item_award; unbind clears it once. */
@RunWith(RobolectricTestRunner.class)
public class AwardRecyclerViewAdapterTest {
    @Test
    public void holderBoundFromItemAwardThenCleared() {
        Application app = RuntimeEnvironment.getApplication();
        AwardRecyclerViewAdapter adapter = new AwardRecyclerViewAdapter(Collections.singletonList("Gold"));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        AwardRecyclerViewAdapter.AwardViewHolder h = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(h, 0);
        assertEquals("Gold", h.nameTextView.getText().toString());
        assertSame(h.itemView.findViewById(allen.town.focus.reddit.R.id.coin_text_view_item_award), h.coinTextView);
        assertNotNull(h.iconImageView);
        assertNotNull(h.descriptionTextView);
        h.unbinder.unbind();
        assertNull(h.nameTextView);
        assertNull(h.iconImageView);
        assertThrows(IllegalStateException.class, h.unbinder::unbind);
    }
}
