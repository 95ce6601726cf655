package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.multireddit.MultiReddit;

import android.content.Context;

import java.util.List;

/** Inserts (or replaces) multireddits off the main thread, then runs the listener on the main thread. */
public class InsertMultiReddit {
    public interface Listener {
        void run();
    }

    public static void insert(Context context, List<MultiReddit> multiReddits, Listener listener) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            app.getDatabase().multiRedditDao().insertAll(multiReddits);
            app.getMainHandler().post(listener::run);
        });
    }
}
