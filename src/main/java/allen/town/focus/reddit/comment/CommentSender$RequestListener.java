package allen.town.focus.reddit.comment;

/** Carries the sender whose listener gets the sent comment (case 17). Top-level type with a literal '$' name. */
public class CommentSender$RequestListener implements CommentRequest.Listener {
    public final CommentSender this$0;

    public CommentSender$RequestListener(CommentSender sender) {
        this.this$0 = sender;
    }
}
