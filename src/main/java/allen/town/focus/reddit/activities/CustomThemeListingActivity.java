/*
 * Shows one custom theme's name: GetCustomTheme looks up the theme named by the extra and calls
 * onCustomTheme with it, or with null. The activity registers with the app's event bus in onCreate
 * and unregisters in onDestroy, so a destroyed instance is dropped from the bus.
 */
package allen.town.focus.reddit.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.asynctasks.CustomThemeListener;
import allen.town.focus.reddit.asynctasks.GetCustomTheme;
import allen.town.focus.reddit.customtheme.CustomTheme;
import allen.town.focus.reddit.events.RecreateActivityEvent;

/** Shows the custom theme named by extra "ECTN"; recreates itself on RecreateActivityEvent while alive. */
public class CustomThemeListingActivity extends AppCompatActivity implements CustomThemeListener {
    public static final String EXTRA_CUSTOM_THEME_NAME = "ECTN";

    public TextView textView;
    public CustomTheme customTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        // Registration comes before the lookup starts, so a recreate event can arrive while the
        // theme is still loading.
        MyApp.get(this).getEventBus().register(this);
        new GetCustomTheme(this, getIntent().getStringExtra(EXTRA_CUSTOM_THEME_NAME), this).execute();
    }

    @Override
    protected void onDestroy() {
        MyApp.get(this).getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCustomTheme(CustomTheme customTheme) {
        this.customTheme = customTheme;
        // Null means no theme of that name was found; the text says so and customTheme stays null.
        if (customTheme == null) {
            textView.setText(R.string.tasks_no_custom_theme);
        } else {
            textView.setText(customTheme.getName());
        }
    }

    public void onRecreateActivityEvent(RecreateActivityEvent event) {
        // Delivered on the posting thread; recreate() must run on the main thread.
        runOnUiThread(this::recreate);
    }
}
