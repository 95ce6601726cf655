package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.customtheme.CustomTheme;

/** Gets a custom theme loaded from Room (null when absent). */
public interface CustomThemeListener {
    void onCustomTheme(CustomTheme customTheme);
}
