/*
 * Calls four StringUtils helpers with fixed inputs, nulls among them, and checks textEquals
 * against the text held by an EditText.
 */
package allen.town.focus.reddit;

import static org.junit.Assert.*;

import android.widget.EditText;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The reddit StringUtils returns what its comments state. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void helpers() {
        // A null first argument with 3 is expected to give 7. concatWithFile writes its null
        // middle argument as the text "null", as Java string concatenation does.
        assertEquals(7, StringUtils.addLength(null, 3));
        assertEquals("anullb", StringUtils.concatWithFile("a", null, "b"));
        assertEquals("xyz", StringUtils.appendTwo(new StringBuilder("x"), "y", "z"));
        assertEquals("abcde!", StringUtils.concatFive("a", "b", "c", "d", "e").append('!').toString());
        var field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("Abc");
        assertTrue(StringUtils.textEquals(field, "Abc"));
        // Text that differs only in case fails, so the comparison is case-sensitive.
        assertFalse(StringUtils.textEquals(field, "abc"));
    }
}
