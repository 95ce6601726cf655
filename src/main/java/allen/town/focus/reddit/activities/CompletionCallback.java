package allen.town.focus.reddit.activities;

/** Target of ActionDispatcher type 11: SubscribedThingListingActivity's subscriptions were stored. */
public class CompletionCallback {
    public final SubscribedThingListingActivity activity;

    public CompletionCallback(SubscribedThingListingActivity activity) {
        this.activity = activity;
    }
}
