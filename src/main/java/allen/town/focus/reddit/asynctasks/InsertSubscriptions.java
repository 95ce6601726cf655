package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

import android.content.Context;

import java.util.List;

/** Stores subscriptions off the main thread; then, on the main thread, runs afterInsert (may be null) and the listener. */
public class InsertSubscriptions {
    public interface Listener {
        void onComplete();
    }

    public static void insert(Context context, List<SubscribedSubreddit> subscriptions, Runnable afterInsert,
                              Listener listener) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            app.getDatabase().subscribedSubredditDao().insertAll(subscriptions);
            app.getMainHandler().post(() -> {
                if (afterInsert != null) {
                    afterInsert.run();
                }
                listener.onComplete();
            });
        });
    }
}
