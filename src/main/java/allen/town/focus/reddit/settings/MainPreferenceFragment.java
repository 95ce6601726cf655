/*
 * Inflates the main settings XML and wires only the launcher-icon entry in code; tapping it opens
 * CustomLauncherIconMakerDialog with this app's package name and label, under the tag
 * custom_launcher_icon.
 */
package allen.town.focus.reddit.settings;

import allen.town.focus.reddit.R;
import allen.town.focus_common.theme.CustomLauncherIconMakerDialog;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/** Top settings screen: custom launcher icon, download location, advanced. */
public class MainPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.main_preferences, rootKey);
        Preference launcherIcon = findPreference("custom_launcher_icon");
        launcherIcon.setOnPreferenceClickListener(preference -> {
            // The label is loaded from the installed application info, so it follows the app's
            // manifest label rather than a hard-coded name.
            String appName = requireContext().getApplicationInfo().loadLabel(requireContext().getPackageManager()).toString();
            new CustomLauncherIconMakerDialog(requireContext().getPackageName(), appName).show(getParentFragmentManager(), "custom_launcher_icon");
            return true;
        });
    }
}
