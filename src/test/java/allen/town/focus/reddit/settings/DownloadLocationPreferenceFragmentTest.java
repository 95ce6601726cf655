/*
 * Opens the download-location screen from the settings root, clicks its entry and answers the
 * folder picker with a tree URI. It then expects the URI string in three places: in the default
 * shared preferences under download_location, as that entry's summary, and as the first persisted
 * URI permission of the content resolver. The last means the fragment took a persistable grant for
 * the tree.
 */
package allen.town.focus.reddit.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.activities.SettingsActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The download-location entry opens a folder picker (code 11) and stores the picked tree. */
@RunWith(RobolectricTestRunner.class)
public class DownloadLocationPreferenceFragmentTest {
    @Test
    public void picksAndStoresFolder() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FragmentManager fm = a.getSupportFragmentManager();
        ((PreferenceFragmentCompat) fm.findFragmentById(android.R.id.content)).findPreference("download_location_screen").performClick();
        // Lets the fragment transaction commit so the container holds
        // DownloadLocationPreferenceFragment; the cast fails otherwise.
        shadowOf(getMainLooper()).idle();
        DownloadLocationPreferenceFragment f = (DownloadLocationPreferenceFragment) fm.findFragmentById(android.R.id.content);
        f.findPreference("download_location").performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload");
        // The fragment keeps the result only under request code 11.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), PreferenceManager.getDefaultSharedPreferences(a).getString("download_location", null));
        assertEquals(tree.toString(), f.findPreference("download_location").getSummary());
        assertEquals(tree, a.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}
