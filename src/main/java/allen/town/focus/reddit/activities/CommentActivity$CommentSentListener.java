package allen.town.focus.reddit.activities;

/** Told the body of a comment once it is posted (ActionRunnable case 17). */
public interface CommentActivity$CommentSentListener {
    void onCommentSent(String comment);
}
