package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 17: the user picker's "RESU" names are appended with commas to the filter's user field. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeCommentFilterActivityTest {
    private static String pick(String text, Intent data) {
        CustomizeCommentFilterActivity a = Robolectric.buildActivity(CustomizeCommentFilterActivity.class).setup().get();
        a.binding.userEdit.setText(text);
        a.binding.iconImage.performClick();
        ShadowActivity s = shadowOf(a);
        Intent picker = s.getNextStartedActivityForResult().intent;
        assertEquals(SubscribedThingListingActivity.class.getName(), picker.getComponent().getClassName());
        s.receiveResult(picker, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        return a.binding.userEdit.getText().toString();
    }

    private static Intent names(String... n) {
        return new Intent().putStringArrayListExtra("RESU", new ArrayList<>(Arrays.asList(n)));
    }

    @Test
    public void appendsPickedNames() {
        assertEquals("ann,bob,cy", pick("ann", names("bob", "cy")));
    }

    @Test
    public void noDataOrNoNamesLeavesText() {
        assertEquals(" ann ", pick(" ann ", null));
        assertEquals(" ann ", pick(" ann ", names()));
    }

    @Test
    public void commaNeitherDoubledNorLeading() {
        assertEquals("ann,bob", pick("ann,", names("bob")));
        assertEquals("bob", pick("", names("bob")));
    }
}
