// Stand-in for code.name.monkey.appthemehelper.ThemeStore: the accent colour kept in preferences.
package code.name.monkey.appthemehelper;

import android.content.Context;
import android.content.SharedPreferences;

public final class ThemeStore {
    public static final String PREFS_NAME = "theme_store";
    public static final String KEY_ACCENT_COLOR = "accent_color";

    private ThemeStore() {
    }

    /** The theme preferences. */
    public static SharedPreferences b(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored accent, else the theme's colorAccent. */
    public static int accentColor(Context context) {
        return b(context).getInt(KEY_ACCENT_COLOR,
                code.name.monkey.appthemehelper.util.a.b(context, android.R.attr.colorAccent, 0xFF263238));
    }
}
