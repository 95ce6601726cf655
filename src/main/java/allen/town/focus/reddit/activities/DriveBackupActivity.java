/*
 * A single button starts a backup on the app executor. The settings map is turned into one JSON
 * object, written to the String path returned by ActionDispatcher, and the file is then uploaded.
 * The status line then shows that path or the exception text, posted back through the main handler
 * because views may only be changed on the main thread.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

import standin.DriveStandIn;

/** Backs the settings up to a JSON file and uploads it (the Drive upload is a stand-in). */
public class DriveBackupActivity extends AppCompatActivity {
    public TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        Button backupButton = new Button(this);
        backupButton.setText(R.string.backup_now);
        backupButton.setOnClickListener(v -> backup());
        statusView = new TextView(this);
        column.addView(backupButton);
        column.addView(statusView);
        setContentView(column);
    }

    public File getBackupFile() {
        return new File(getFilesDir(), "settings_backup.json");
    }

    /** Writes the settings to the backup file off the main thread, uploads it, then shows its path. */
    public void backup() {
        MyApp.get(this).getExecutor().execute(() -> {
            String path = new ActionDispatcher(this, 0).c(0);
            String status;
            try (FileWriter writer = new FileWriter(path)) {
                // getAll returns every stored preference, and JSONObject turns the map into one
                // object keyed by preference name; for example, a boolean setting stored as true
                // becomes "key":true.
                writer.write(new JSONObject(PreferenceManager.getDefaultSharedPreferences(this).getAll()).toString());
                writer.close();
                DriveStandIn.upload(new File(path));
                status = path;
            } catch (IOException e) {
                status = e.toString();
            }
            String shown = status;
            MyApp.get(this).getMainHandler().post(() -> statusView.setText(shown));
        });
    }
}
