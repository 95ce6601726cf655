/*
 * Shows the stored folder string as the entry's summary and routes clicks to an ActionDispatcher
 * built from this fragment with case 0. When a picked folder comes back, onActivityResult takes
 * read and write access to it, saves its Uri string under KEY and refreshes the summary to match.
 */
package allen.town.focus.reddit.settings;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/** The download-location entry picks a folder (ACTION_OPEN_DOCUMENT_TREE, code 11) and stores its tree Uri. */
public class DownloadLocationPreferenceFragment extends PreferenceFragmentCompat {
    public static final String KEY = "download_location";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.download_location_preferences, rootKey);
        Preference location = findPreference(KEY);
        // Null until a folder has been picked, so the entry then shows no summary.
        location.setSummary(getPreferenceManager().getSharedPreferences().getString(KEY, null));
        location.setOnPreferenceClickListener(new ActionDispatcher(this, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick or a result without a Uri leaves the stored
        // folder unchanged.
        if (requestCode != 11 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri tree = data.getData();
        // A persistable grant keeps read and write access to the folder across app restarts;
        // without it the saved Uri would stop granting access later.
        requireContext().getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        getPreferenceManager().getSharedPreferences().edit().putString(KEY, tree.toString()).apply();
        findPreference(KEY).setSummary(tree.toString());
    }
}
