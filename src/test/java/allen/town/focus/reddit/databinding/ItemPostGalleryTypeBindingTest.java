/*
 * Inflates ItemPostGalleryTypeBinding and ItemPostGalleryGalleryTypeBinding under AppTheme. inTree
 * uses reflection to count how many of each binding's public view fields resolve inside its root:
 * 26 for the post layout and 5 for the gallery one. One field of each is then checked against its
 * expected id.
 */
package allen.town.focus.reddit.databinding;

import static org.junit.Assert.*;

import allen.town.focus.reddit.R;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both gallery bindings find every view of their layouts. */
@RunWith(RobolectricTestRunner.class)
public class ItemPostGalleryTypeBindingTest {
    @Test
    public void inflateBindsAllViews() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ItemPostGalleryTypeBinding post = ItemPostGalleryTypeBinding.inflate(inflater, null);
        ItemPostGalleryGalleryTypeBinding gallery = ItemPostGalleryGalleryTypeBinding.inflate(inflater, null);
        // The counts are the number of view fields each binding exposes. A field holding a view
        // outside the root's tree would lower them.
        assertEquals(26, inTree(post));
        assertEquals(5, inTree(gallery));
        assertEquals(R.id.gallery_recycler_view_item_post_gallery_type, post.galleryRecyclerView.getId());
        assertEquals(R.id.image_index_text_view_item_post_gallery_gallery_type, gallery.imageIndexTextView.getId());
    }

    /** Counts the binding's view fields that sit in its root's tree. */
    private static int inTree(ViewBinding b) throws Exception {
        int n = 0;
        // getFields returns the binding's public fields, inherited ones included; each is cast to
        // View below.
        for (Field f : b.getClass().getFields()) {
            View v = (View) f.get(b);
            // The root is matched by identity. Other views must be the instance findViewById
            // returns for their id, so a view whose id an earlier view in the tree repeats is not
            // counted.
            if (v == b.getRoot() || b.getRoot().findViewById(v.getId()) == v) n++;
        }
        return n;
    }
}
