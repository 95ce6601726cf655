/*
 * Reads a JSON settings backup from a content Uri and writes each top-level key into the default
 * SharedPreferences, choosing the setter from the JSON value's type. execute runs it on the app
 * executor. A file that cannot be opened or parsed posts an ActionRunnable tagged 14 instead.
 */
package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** Restores the default settings from a backup file (a JSON object of the settings), off the main thread. */
public class RestoreSettingsTask implements Runnable {
    /** Marker; AdvancedPreferenceFragment$RestoreSettingsListener is the listener with callbacks. */
    public interface Listener {
    }

    private final Context context;
    private final Uri backup;
    private final Listener listener;

    public RestoreSettingsTask(Context context, Uri backup, Listener listener) {
        // Holds the application context, so the task does not keep an Activity alive while it
        // runs.
        this.context = context.getApplicationContext();
        this.backup = backup;
        this.listener = listener;
    }

    public void execute() {
        MyApp.get(context).getExecutor().execute(this);
    }

    @Override
    public void run() {
        JSONObject json;
        try (InputStream in = context.getContentResolver().openInputStream(backup)) {
            // The "\A" delimiter makes next() return the whole stream as one token. An empty file
            // makes next() throw, which the catch handles.
            json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // Missing, unreadable or not a settings backup.
            MyApp.get(context).getMainHandler().post(new ActionRunnable(listener, context, 14));
            return;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Keys missing from the backup keep their current values, because the editor is never
        // cleared.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            // The order matters because org.json picks the smallest type. 3 becomes Integer,
            // 5000000000 becomes Long, and 1.5 falls through to putFloat.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof JSONArray) {
                // A JSON array becomes a string set. Duplicate entries collapse, and non-string
                // items are stored as their text.
                Set<String> set = new HashSet<>();
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    set.add(((JSONArray) value).optString(i));
                }
                editor.putStringSet(key, set);
            } else {
                // Strings land here. JSON null is stored as the text "null".
                editor.putString(key, String.valueOf(value));
            }
        }
        // apply writes asynchronously and reports no error back.
        editor.apply();
    }
}
