/*
 * Checks on the app executor whether the current account has a stored subscription row for a
 * subreddit. It then posts the row it finds to the main handler as an ActionRunnable tagged 11.
 * execute queues run, and run does the Room lookups on that executor thread.
 */
package allen.town.focus.reddit.asynctasks;

import android.content.Context;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.RedditDataRoomDatabase;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;

/** Looks the subreddit up among the current account's subscriptions ("-" when signed out) and tells the listener (case 11). */
public class CheckIsSubscribedToSubreddit implements Runnable {
    /**
     * Username under which signed-out subscriptions are stored and looked up.
     */
    public static final String ANONYMOUS = "-";

    private final MyApp app;
    private final String subredditName;
    private final SubscriptionCheckListener listener;

    public CheckIsSubscribedToSubreddit(Context context, String subredditName, SubscriptionCheckListener listener) {
        this.app = MyApp.get(context);
        this.subredditName = subredditName;
        this.listener = listener;
    }

    public void execute() {
        app.getExecutor().execute(this);
    }

    @Override
    public void run() {
        RedditDataRoomDatabase db = app.getDatabase();
        Account account = db.accountDao().getCurrentAccount();
        // With no current account the lookup uses "-", so a signed-out user still matches locally
        // stored subscriptions.
        String username = account == null ? ANONYMOUS : account.getAccountName();
        SubscribedSubreddit subscribed = db.subscribedSubredditDao().getSubscribedSubreddit(subredditName, username);
        app.getMainHandler().post(new ActionRunnable(subscribed, listener, 11));
    }
}
