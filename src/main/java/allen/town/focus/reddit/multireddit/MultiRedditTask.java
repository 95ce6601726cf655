package allen.town.focus.reddit.multireddit;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;

import android.content.Context;

/** Saves (inserts or replaces) one multireddit off the main thread, then calls the listener on it (type 27). */
public class MultiRedditTask {
    public interface Listener {
        void success();
    }

    public static void save(Context context, MultiReddit multiReddit, Listener listener) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            app.getDatabase().multiRedditDao().insert(multiReddit);
            app.getMainHandler().post(() -> new ActionDispatcher(listener, 27).run());
        });
    }
}
