package allen.town.focus.reddit;

import allen.town.focus.reddit.activities.ActivityDispatchRunnable;

/** Reports a failed gallery upload on the main thread; see ActivityDispatchRunnable. */
public class DispatchRunnable implements Runnable {
    private final Object activity;
    private final int type;

    public DispatchRunnable(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        new ActivityDispatchRunnable(activity, type).run();
    }
}
