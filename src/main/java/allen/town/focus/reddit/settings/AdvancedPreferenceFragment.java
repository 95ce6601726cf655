/*
 * Settings screen whose backup entry launches DriveBackupActivity through its intent, while the
 * restore entry opens the system document picker for any MIME type. The picker's result returns
 * through onActivityResult under PICK_BACKUP, and its Uri goes to RestoreSettingsTask with this
 * fragment as listener. Failures come back through onRestoreSettingsFailed, which keeps the
 * message and shows it as a toast.
 */
package allen.town.focus.reddit.settings;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.activities.DriveBackupActivity;
import allen.town.focus.reddit.asynctasks.RestoreSettingsTask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.PreferenceFragmentCompat;

/** Backup (opens DriveBackupActivity) and restore from a picked backup file. */
public class AdvancedPreferenceFragment extends PreferenceFragmentCompat implements AdvancedPreferenceFragment$RestoreSettingsListener {
    /**
     * Request code checked in onActivityResult; a cancelled pick, another code or a null intent
     * starts no restore.
     */
    public static final int PICK_BACKUP = 12;
    /** Last restore failure shown to the user. */
    public String restoreFailedMessage;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.advanced_preferences, rootKey);
        findPreference("backup_settings").setIntent(new Intent(requireContext(), DriveBackupActivity.class));
        findPreference("restore_settings").setOnPreferenceClickListener(preference -> {
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            startActivityForResult(pick, PICK_BACKUP);
            return true;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_BACKUP && resultCode == Activity.RESULT_OK && data != null) {
            new RestoreSettingsTask(requireContext(), data.getData(), this).execute();
        }
    }

    @Override
    public void onRestoreSettingsFailed(String message) {
        restoreFailedMessage = message;
        // The task may report after the fragment is detached; the message is still stored, but no
        // toast is shown then.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
