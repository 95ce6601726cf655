package allen.town.focus.reddit.activities;

/** Target of ActionDispatcher type 7: a multireddit was inserted from MultiredditSelectionActivity. */
public class MultiredditSelectionCallback {
    public final MultiredditSelectionActivity activity;

    public MultiredditSelectionCallback(MultiredditSelectionActivity activity) {
        this.activity = activity;
    }
}
