/*
 * Immutable holder for one post's id, title, subreddit name, author and score; the constructor
 * sets every field once and each getter returns it unchanged.
 */
package allen.town.focus.reddit.post;

/** A Reddit post as the list screens show it. */
public class Post {
    private final String id;
    private final String title;
    private final String subredditName;
    private final String author;
    /**
     * Stored exactly as passed, so zero or negative scores come through without any clamping.
     */
    private final int score;

    public Post(String id, String title, String subredditName, String author, int score) {
        this.id = id;
        this.title = title;
        this.subredditName = subredditName;
        this.author = author;
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubredditName() {
        return subredditName;
    }

    public String getAuthor() {
        return author;
    }

    public int getScore() {
        return score;
    }
}
