/*
 * Starts DriveBackupActivity, stores one preference, clicks the first sibling of the status view,
 * and waits until the status shows the absolute path of settings_backup.json in the files folder.
 * The file must then hold the pair as JSON, and DriveStandIn must list its name among its uploads.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertTrue;

import allen.town.focus.reddit.Await;

import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.DriveStandIn;

/** "Back up now" writes the settings to the file ActionDispatcher.c names, uploads it, shows its path. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupActivityTest {
    @Test
    public void backupShowsFilePath() throws Exception {
        DriveBackupActivity a = Robolectric.buildActivity(DriveBackupActivity.class).setup().get();
        // commit writes synchronously, so the value is on disk before the click starts the backup.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putString("k", "v").commit();
        ((ViewGroup) a.statusView.getParent()).getChildAt(0).performClick();
        File file = new File(a.getFilesDir(), "settings_backup.json");
        // The button is found only by position, as child 0 of the status view's parent. Reordering
        // that layout would break this test.
        Await.until(() -> file.getAbsolutePath().equals(a.statusView.getText().toString()));
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("\"k\":\"v\""));
        assertTrue(DriveStandIn.uploads().contains(file.getName()));
    }
}
