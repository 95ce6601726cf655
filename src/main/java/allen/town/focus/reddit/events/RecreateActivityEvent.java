/*
 * Field-less class whose explicit no-argument constructor adds nothing to Object's.
 */
package allen.town.focus.reddit.events;

public class RecreateActivityEvent {
    public RecreateActivityEvent() {
    }
}
