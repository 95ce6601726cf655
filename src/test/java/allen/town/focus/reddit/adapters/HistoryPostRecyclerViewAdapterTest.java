/*
 * Checks HistoryPostRecyclerViewAdapter's view holders through reflection. Every declared field,
 * plus those declared on PostBaseViewHolder, must hold a view found by id in the holder's own row,
 * and ButterKnife unbinding must null them all. The shared activity a supplies the context for
 * parent layouts and inflation. Three ReadPost rows with titles T0 to T2 feed the loop, one holder
 * per position.
 */
package allen.town.focus.reddit.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import allen.town.focus.reddit.activities.HistoryActivity;
import allen.town.focus.reddit.readpost.ReadPost;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three holders are bound by their _ViewBinding classes; unbind clears them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPostRecyclerViewAdapterTest {
    /**
     * JUnit creates a new test instance per test method, so each test builds its own activity.
     */
    private final Activity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();

    @Test
    public void holdersBoundAndCleared() throws Exception {
        HistoryPostRecyclerViewAdapter ad = new HistoryPostRecyclerViewAdapter();
        // The titles T0, T1 and T2 let the loop check that position i binds title "T" + i.
        ad.setPosts(Arrays.asList(new ReadPost("-", "a", "T0", "s", "u", 1, 0, 0),
                new ReadPost("-", "b", "T1", "s", "u", 1, 1, 0), new ReadPost("-", "c", "T2", "s", "u", 1, 2, 0)));
        for (int i = 0; i < 3; i++) {
            // The holder type comes from getItemViewType(i), so each position exercises whichever
            // holder class the adapter picks for it.
            RecyclerView.ViewHolder h = ad.onCreateViewHolder(new FrameLayout(a), ad.getItemViewType(i));
            ad.onBindViewHolder(h, i);
            // getDeclaredFields returns only the class's own fields, so the inherited ones are
            // added for PostBaseViewHolder subclasses.
            List<Field> fields = new ArrayList<>(Arrays.asList(h.getClass().getDeclaredFields()));
            if (h instanceof HistoryPostRecyclerViewAdapter.PostBaseViewHolder) {
                fields.addAll(Arrays.asList(HistoryPostRecyclerViewAdapter.PostBaseViewHolder.class.getDeclaredFields()));
            }
            // Requiring at least 6 fields keeps the loops from passing vacuously if reflection
            // finds nothing.
            assertTrue(fields.size() >= 6);
            for (Field f : fields) {
                // Every field is cast to View, so a holder with a non-View field fails here with
                // ClassCastException.
                View v = (View) f.get(h);
                // Finding the same instance by id in itemView shows the field points into this
                // row, not into another inflation.
                assertSame(f.getName(), v, h.itemView.findViewById(v.getId()));
            }
            for (Field f : fields) {
                if (f.getName().equals("titleTextView")) {
                    assertEquals("T" + i, ((TextView) f.get(h)).getText());
                }
            }
            // Binds again and unbinds at once; the loop below expects unbind to have nulled every
            // field, inherited ones included.
            ButterKnife.bind(h, h.itemView).unbind();
            for (Field f : fields) {
                assertNull(f.get(h));
            }
        }
    }

    @Test
    public void missingViewThrows() {
        // An empty FrameLayout has none of the gallery views, so construction fails and the
        // message names the field 'progressBar'.
        Exception e = assertThrows(IllegalStateException.class,
                () -> new HistoryPostRecyclerViewAdapter.PostGalleryViewHolder(new FrameLayout(a)));
        assertTrue(e.getMessage().contains("'progressBar'"));
    }

    @Test
    public void secondUnbindThrows() {
        RecyclerView.ViewHolder h = new HistoryPostRecyclerViewAdapter.PostGalleryViewHolder(
                a.getLayoutInflater().inflate(allen.town.focus.reddit.R.layout.item_post_gallery, null));
        Unbinder u = ButterKnife.bind(h, h.itemView);
        u.unbind();
        assertThrows(IllegalStateException.class, u::unbind);
    }
}
