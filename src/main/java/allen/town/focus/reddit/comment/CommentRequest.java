package allen.town.focus.reddit.comment;

/** Holds the listener type that comment results are posted to. */
public final class CommentRequest {
    private CommentRequest() {
    }

    public interface Listener {
    }
}
