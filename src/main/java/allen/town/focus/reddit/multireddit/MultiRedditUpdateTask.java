package allen.town.focus.reddit.multireddit;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;

import android.content.Context;

/** Updates a multireddit's favorite flag off the main thread, then calls the listener on it (default type). */
public class MultiRedditUpdateTask {
    public interface Listener {
        void success();
    }

    public static void setFavorite(Context context, String path, boolean favorite, Listener listener) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            app.getDatabase().multiRedditDao().updateFavorite(path, favorite);
            app.getMainHandler().post(() -> new ActionDispatcher(listener, 0).run());
        });
    }
}
