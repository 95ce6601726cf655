package allen.town.focus.reddit;

import android.content.Context;

import allen.town.focus.reddit.postfilter.PostFilter;

/** Loads the post filter of a name from Room (null when absent) and hands it to the listener (case 2). */
public class PostFilterTask implements Runnable {
    public interface Listener {
        void onPostFilter(PostFilter postFilter, Object extra);
    }

    private final MyApp app;
    private final String name;
    private final Listener listener;

    public PostFilterTask(Context context, String name, Listener listener) {
        this.app = MyApp.get(context);
        this.name = name;
        this.listener = listener;
    }

    public void execute() {
        app.getExecutor().execute(this);
    }

    @Override
    public void run() {
        PostFilter postFilter = app.getDatabase().postFilterDao().getPostFilter(name);
        app.getMainHandler().post(new ActionRunnable(listener, postFilter, 2));
    }
}
