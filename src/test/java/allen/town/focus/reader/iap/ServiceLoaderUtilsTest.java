/*
 * Robolectric checks on ServiceLoaderUtils. a(uuid) is expected to return an n whose a field holds
 * an accepted UUID, or an i plus one FrameworkMediaDrm log line for a refused one. The helpers
 * test pins expected outputs for string slicing, list lookup, the dispatcher loader and integer
 * logging.
 */
package allen.town.focus.reader.iap;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.drm.*;
import com.google.android.gms.internal.measurement.zzbl;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** What ServiceLoaderUtils' comments state, and its DRM provider a(uuid). */
@RunWith(RobolectricTestRunner.class)
public class ServiceLoaderUtilsTest {
    @Test
    public void drmProviderFallsBack() {
        UUID widevine = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
        assertEquals(widevine, ((n) ServiceLoaderUtils.INSTANCE.a(widevine)).a);
        // Refused UUID (common PSSH): placeholder instead, failure logged.
        UUID pssh = UUID.fromString("1077efec-c0b2-4d02-ace3-3c1e52e2fb4b");
        assertTrue(ServiceLoaderUtils.INSTANCE.a(pssh) instanceof i);
        assertEquals("Failed to instantiate a FrameworkMediaDrm for uuid: " + pssh + ".",
                ShadowLog.getLogsForTag("FrameworkMediaDrm").get(0).msg);
    }

    @Test
    public void helpers() {
        // Expects bcde, the characters at indices 1 to 4 of abcdef.
        assertEquals("bcde", ServiceLoaderUtils.subSequenceString(2, 3, "abcdef", 1));
        List<String> list = Arrays.asList("a", "b");
        assertEquals("b", ServiceLoaderUtils.getLogged(zzbl.ADD, 2, list, 1));
        assertThrows(IllegalArgumentException.class, () -> ServiceLoaderUtils.getLogged(zzbl.ADD, 3, list, 0));
        // Only the first loaded dispatcher is checked, and it is expected to be
        // kotlinx.coroutines.android.a.
        assertTrue(ServiceLoaderUtils.loadCoroutineDispatchers().next() instanceof kotlinx.coroutines.android.a);
        ServiceLoaderUtils.logInt("n=", 5, "Tag");
        // ShadowLog keeps entries for the whole test, so get(0) is the first line logged under Tag
        // in this method.
        assertEquals("n=5", ShadowLog.getLogsForTag("Tag").get(0).msg);
    }
}
