package allen.town.focus.reddit.asynctasks;

/** Told whether the current account is subscribed to a subreddit. */
public interface SubscriptionCheckListener {
    void onSubscribed();

    void onNotSubscribed();
}
