/*
 * Runs one Room query on the app's shared executor and posts the result through the main-looper
 * handler. So execute() can be called from the main thread, and the callback is reached back on
 * the main thread.
 */
package allen.town.focus.reddit;

import android.content.Context;

import java.util.ArrayList;

/** Loads the usages of one post filter from Room and hands them to the callback (case 3). */
public class LoadListTask implements Runnable {
    public interface Callback {
        void onListLoaded(ArrayList list);
    }

    private final MyApp app;
    private final String postFilterName;
    private final Callback callback;

    public LoadListTask(Context context, String postFilterName, Callback callback) {
        this.app = MyApp.get(context);
        this.postFilterName = postFilterName;
        this.callback = callback;
    }

    public void execute() {
        app.getExecutor().execute(this);
    }

    @Override
    public void run() {
        // Wrapping the DAO result in a new ArrayList gives the callback the concrete list type its
        // signature asks for.
        ArrayList list = new ArrayList<>(app.getDatabase().postFilterUsageDao().getAllPostFilterUsage(postFilterName));
        app.getMainHandler().post(new ActionRunnable(callback, list, 3));
    }
}
