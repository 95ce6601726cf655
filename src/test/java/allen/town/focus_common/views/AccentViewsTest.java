/*
 * Stores an accent colour in the theme store, then checks four things against it: the comment
 * filter screen's user field, and three accent views built in code with null attributes. Each must
 * report that colour as its stroke, hint or tint colour.
 */
package allen.town.focus_common.views;

import static org.junit.Assert.assertEquals;

import allen.town.focus.reddit.activities.CustomizeCommentFilterActivity;

import code.name.monkey.appthemehelper.ThemeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Accent views take the theme store's accent (the comment filter screen's fields, a button, an image). */
@RunWith(RobolectricTestRunner.class)
public class AccentViewsTest {
    @Test
    public void viewsTintedFromThemeStore() {
        int accent = 0xFF00AA55;
        // commit() writes synchronously, so the colour is stored before the activity is created
        // and reads it.
        ThemeStore.b(RuntimeEnvironment.getApplication()).edit().putInt(ThemeStore.KEY_ACCENT_COLOR, accent).commit();
        CustomizeCommentFilterActivity a = Robolectric.buildActivity(CustomizeCommentFilterActivity.class).setup().get();
        assertEquals(accent, a.binding.userLayout.getBoxStrokeColor());
        assertEquals(accent, a.binding.userLayout.getDefaultHintTextColor().getDefaultColor());
        assertEquals(accent, new AccentMaterialButton(a, null).getBackgroundTintList().getDefaultColor());
        assertEquals(accent, new AccentImageView(a, null).getImageTintList().getDefaultColor());
        assertEquals(accent, new AccentTextInputLayout(a, null).getBoxStrokeColor());
    }
}
