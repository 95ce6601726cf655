/*
 * Opens the launcher icon dialog through its settings entry before each test and checks the
 * preview by reading its top-left bitmap pixel. Native graphics mode makes that pixel hold a real
 * colour. Seek bars set the fill colour, mask views set the mask resource, and a picked image
 * replaces the colour layer and hides the colour controls. OK dismisses the dialog in both shown
 * cases, but a shortcut is pinned only after the pro product is marked purchased.
 */
package allen.town.focus_common.theme;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.activities.SettingsActivity;
import allen.town.focus_common.R;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInBillingClient;

/** The launcher icon dialog from its settings entry: recolour, masks, image pick, OK only when purchased. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomLauncherIconMakerDialogTest {
    private SettingsActivity a;
    private CustomLauncherIconMakerDialog d;

    @Before
    public void open() {
        a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((PreferenceFragmentCompat) a.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference("custom_launcher_icon").performClick();
        shadowOf(getMainLooper()).idle();
        d = (CustomLauncherIconMakerDialog) a.getSupportFragmentManager().findFragmentByTag("custom_launcher_icon");
    }

    @After
    public void tearDown() {
        // Clears the recorded purchase so one test's purchase does not make the next test count as
        // paid.
        StandInBillingClient.reset();
    }

    /**
     * The top-left pixel lies where the round mask cuts away, so it shows both the fill colour and
     * whether the current mask clears that corner.
     */
    private int corner() {
        return ((BitmapDrawable) d.iconPreview.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Presses OK, runs the dismissal and returns the shortcuts pinned afterwards. The null dialog
     * check shows the dialog closed whether or not a shortcut was made.
     */
    private List<ShortcutInfo> pressOk() {
        ((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(d.getDialog());
        return a.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    @Test
    public void previewFollowsSeekBarsMasksAndPickedImage() throws Exception {
        d.rSeekView.setProgress(10);
        d.gSeekView.setProgress(200);
        d.bSeekView.setProgress(30);
        // Progress values 10, 200 and 30 map one to one onto red, green and blue.
        assertEquals(Color.rgb(10, 200, 30), corner());
        d.roundMaskView.performClick();
        assertEquals(R.drawable.mask_round, d.getMaskResId());
        // With the round mask the corner pixel is fully transparent.
        assertEquals(0, Color.alpha(corner()));
        d.roundedSquareMaskView.performClick();
        assertEquals(R.drawable.mask_rounded_square, d.getMaskResId());
        d.squareMaskView.performClick();
        assertEquals(R.drawable.mask_square, d.getMaskResId());

        d.iconView.performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        File png = new File(a.getCacheDir(), "pick.png");
        // A solid red 300 by 200 image, saved as PNG in the cache directory, is returned as the
        // picked file.
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The square mask chosen last keeps the corner, so the picked image reads pure red there.
        assertEquals(Color.RED, corner());
        assertEquals(View.GONE, d.colorLayout.getVisibility());
    }

    @Test
    public void cancelledPickKeepsSlidersAndLayers() {
        d.iconView.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, d.colorLayout.getVisibility());
        d.rSeekView.setProgress(10);
        // After a cancelled pick, the red slider still drives the preview, so the colour layer was
        // kept.
        assertEquals(10, Color.red(corner()));
    }

    @Test
    public void okUnpaidCreatesNoShortcut() {
        assertEquals(0, pressOk().size());
    }

    @Test
    public void okPurchasedPinsShortcut() {
        StandInBillingClient.markPurchased("pro");
        assertEquals(d.getAppName(), pressOk().get(0).getShortLabel().toString());
    }
}
