package allen.town.focus.reddit.settings;

import allen.town.focus.reddit.asynctasks.RestoreSettingsTask;

// Top-level type with a literal '$' name (ActionRunnable case 14 casts to it); never nest it in AdvancedPreferenceFragment.
public interface AdvancedPreferenceFragment$RestoreSettingsListener extends RestoreSettingsTask.Listener {
    void onRestoreSettingsFailed(String message);
}
