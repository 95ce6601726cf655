package allen.town.focus.reddit.activities;

/** Video post: the same subreddit chooser as the image post; ActionDispatcher.accept's other branch (type 10). */
public class PostVideoActivity extends PostImageActivity {
    @Override
    protected int iconDispatchType() {
        return 10;
    }
}
