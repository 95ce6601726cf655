/*
 * Drives the settings restore through the UI. restore opens the advanced screen, clicks the
 * restore entry, checks that a document picker was requested and answers it with the given file
 * URI. One test expects a failure message equal to the localized string and to the latest toast.
 * The other expects the backup's keys in the default shared preferences, with no failure recorded.
 */
package allen.town.focus.reddit.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.activities.SettingsActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Restore settings from a picked file; an unreadable file shows the localized failure. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedPreferenceFragmentTest {
    /**
     * Both fields are set by restore so the tests can inspect the activity and fragment
     * afterwards.
     */
    private SettingsActivity a;
    private AdvancedPreferenceFragment f;

    private void restore(Uri file) {
        a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FragmentManager fm = a.getSupportFragmentManager();
        ((PreferenceFragmentCompat) fm.findFragmentById(android.R.id.content)).findPreference("advanced_screen").performClick();
        // Runs pending main-thread work so the transaction that shows the advanced screen commits
        // before the container is read again.
        shadowOf(getMainLooper()).idle();
        f = (AdvancedPreferenceFragment) fm.findFragmentById(android.R.id.content);
        f.findPreference("restore_settings").performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }

    @Test
    public void missingFileShowsFailure() {
        restore(Uri.parse("file:///nonexistent/backup.json"));
        // The message may be set after receiveResult returns, so the test waits for it instead of
        // reading it at once.
        Await.until(() -> f.restoreFailedMessage != null);
        String expected = a.getString(R.string.restore_settings_failed_cannot_get_file);
        assertEquals(expected, f.restoreFailedMessage);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backupFileRestoresSettings() throws Exception {
        File file = File.createTempFile("backup", ".json");
        try (FileWriter w = new FileWriter(file)) {
            w.write("{\"night\":true,\"name\":\"x\"}");
        }
        restore(Uri.fromFile(file));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        // Waits on name because the restore may finish after receiveResult. getBoolean then
        // returns true only if night was stored as a boolean.
        Await.until(() -> prefs.contains("name"));
        assertEquals(true, prefs.getBoolean("night", false));
        assertNull(f.restoreFailedMessage);
    }
}
