/*
 * Writes a CategoryInfo to a Parcel and rewinds it with setDataPosition(0) so CREATOR reads from
 * the start. It expects an equal copy with the same hash code, and expects that changing the
 * string or either boolean breaks equality.
 */
package allen.town.focus_common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CategoryInfo survives a parcel and equals only on tag and both flags. */
@RunWith(RobolectricTestRunner.class)
public class CategoryInfoTest {
    @Test
    public void parcelRoundTripAndEquality() {
        CategoryInfo info = new CategoryInfo("hot", true, false);
        Parcel p = Parcel.obtain();
        info.writeToParcel(p, 0);
        p.setDataPosition(0);
        CategoryInfo back = CategoryInfo.CREATOR.createFromParcel(p);
        assertEquals(info, back);
        assertEquals(info.hashCode(), back.hashCode());
        assertNotEquals(info, new CategoryInfo("hot", true, true));
        assertNotEquals(info, new CategoryInfo("hot", false, false));
        assertNotEquals(info, new CategoryInfo("new", true, false));
    }
}
