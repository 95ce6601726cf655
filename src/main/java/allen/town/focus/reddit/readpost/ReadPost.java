/*
 * Room entity for one read-history entry keyed by username and post id, so each account keeps a
 * single row per post. Saving it again through ReadPostDao's REPLACE insert overwrites the old
 * row. It copies the post's display fields and adds a type code and a time.
 */
package allen.town.focus.reddit.readpost;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A post an account has read (history); postType picks the history list's item layout. */
@Entity(tableName = "read_posts", primaryKeys = {"username", "id"})
public class ReadPost {
    // postType is expected to be one of these three values; nothing in this class checks a stored
    // value against them.
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_GALLERY = 1;
    public static final int TYPE_VIDEO = 2;

    @NonNull
    private final String username;
    @NonNull
    private final String id;
    private final String title;
    private final String subredditName;
    private final String author;
    private final int score;
    private final int postType;
    // Sort key for ReadPostDao.getAllReadPosts, larger values first; the unit is whatever the
    // caller stores.
    private final long time;

    public ReadPost(@NonNull String username, @NonNull String id, String title, String subredditName, String author,
                    int score, int postType, long time) {
        this.username = username;
        this.id = id;
        this.title = title;
        this.subredditName = subredditName;
        this.author = author;
        this.score = score;
        this.postType = postType;
        this.time = time;
    }

    @NonNull
    public String getUsername() {
        return username;
    }

    @NonNull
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

    public int getPostType() {
        return postType;
    }

    public long getTime() {
        return time;
    }
}
