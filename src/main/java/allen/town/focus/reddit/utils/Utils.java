package allen.town.focus.reddit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONObject;

import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 1234 -> "1.2K" unless showAbsolute; below 1000 (either sign) the number as is. */
    public static String formatVotes(boolean showAbsolute, int votes) {
        if (showAbsolute || Math.abs(votes) < 1000) {
            return String.valueOf(votes);
        }
        return String.format(Locale.US, "%.1fK", votes / 1000f);
    }

    /** The string under key, or "" when absent or JSON null (optString would give "null"). */
    public static String optString(JSONObject object, String key) {
        return object.isNull(key) ? "" : object.optString(key);
    }
}
