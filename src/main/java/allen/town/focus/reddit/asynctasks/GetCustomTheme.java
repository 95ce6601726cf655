/*
 * Looks up a custom theme by name in Room on the app executor and posts the result to the main
 * handler as an ActionRunnable tagged 12. Call execute rather than run so the database read stays
 * off the main thread.
 */
package allen.town.focus.reddit.asynctasks;

import android.content.Context;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.customtheme.CustomTheme;

/** Loads the custom theme of a name from Room and hands it to the listener (case 12). */
public class GetCustomTheme implements Runnable {
    private final MyApp app;
    private final String name;
    private final CustomThemeListener listener;

    public GetCustomTheme(Context context, String name, CustomThemeListener listener) {
        this.app = MyApp.get(context);
        this.name = name;
        this.listener = listener;
    }

    public void execute() {
        app.getExecutor().execute(this);
    }

    @Override
    public void run() {
        CustomTheme customTheme = app.getDatabase().customThemeDao().getCustomTheme(name);
        app.getMainHandler().post(new ActionRunnable(listener, customTheme, 12));
    }
}
