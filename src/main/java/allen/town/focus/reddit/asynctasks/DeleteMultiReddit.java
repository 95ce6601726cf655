package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.MyApp;

import android.content.Context;

/** Deletes a multireddit row off the main thread, then runs the listener on the main thread. */
public class DeleteMultiReddit {
    public interface Listener {
        void run();
    }

    public static void delete(Context context, String path, Listener listener) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            app.getDatabase().multiRedditDao().deleteMultiReddit(path);
            app.getMainHandler().post(listener::run);
        });
    }
}
