/*
 * Robolectric test pinning StringUtils outputs for trimmed substrings, float interpolation and
 * integer scaling. It also checks that apply reads the value field of an a instance and rejects
 * other argument types with ClassCastException.
 */
package allen.town.focus.reader.iap;

import static org.junit.Assert.*;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.a;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The iap StringUtils returns what its comments state. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void helpers() {
        assertEquals("bcd", StringUtils.substringTrimmed("abcdef", 2, 1));
        // A two-character input with these offsets is expected to throw
        // StringIndexOutOfBoundsException rather than yield an empty string.
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringUtils.substringTrimmed("ab", 2, 1));
        assertEquals(11f, StringUtils.lerpFloat(5, 1, 2, 3), 0f);
        assertEquals(11, StringUtils.scaleInt(7, 3, 2, 1));
        assertEquals(21, StringUtils.addScaleInt(2, 3, 4, 1));
        var proto = new a();
        proto.value = 4;
        assertEquals(4, StringUtils.INSTANCE.apply(proto));
        assertThrows(ClassCastException.class, () -> StringUtils.INSTANCE.apply("x"));
    }
}
