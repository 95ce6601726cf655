/*
 * Builds a SimpleCacheProvider from two suppliers, one for a database object and one for a folder.
 * It checks that the object it returns, cast to p, keeps those exact instances and has an evictor
 * set.
 */
package allen.town.focus.reddit;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.database.b;
import com.google.android.exoplayer2.upstream.cache.p;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** SimpleCacheProvider builds a cache on the provided folder and database. */
@RunWith(RobolectricTestRunner.class)
public class SimpleCacheProviderTest {
    @Test
    public void buildsCache() {
        var dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media");
        // An empty anonymous subclass is enough, since only its identity is compared below.
        var db = new b() { };
        var provider = new SimpleCacheProvider(() -> db, () -> dir);
        p cache = (p) provider.get();
        assertSame(dir, cache.dir);
        assertSame(db, cache.database);
        assertNotNull(cache.evictor);
    }
}
