package allen.town.focus.reddit.asynctasks;

/** A task result callback that runs on the main thread. */
public interface TaskCallback extends Runnable {
}
