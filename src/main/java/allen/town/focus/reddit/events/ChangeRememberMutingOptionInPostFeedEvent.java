/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package allen.town.focus.reddit.events;

public class ChangeRememberMutingOptionInPostFeedEvent {
}
