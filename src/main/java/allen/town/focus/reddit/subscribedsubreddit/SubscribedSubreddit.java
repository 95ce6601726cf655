/*
 * Room entity for one subscription row; the name and username key lets the same subreddit appear
 * once per account, and a repeat for that account replaces the row on insert.
 */
package allen.town.focus.reddit.subscribedsubreddit;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A subscription of an account (username "-" when signed out); followed users are named "u_{user}". */
@Entity(tableName = "subscribed_subreddits", primaryKeys = {"name", "username"})
public class SubscribedSubreddit {
    @NonNull
    private final String name;
    // The only nullable column; name and username form the key and must be non-null.
    private final String iconUrl;
    @NonNull
    private final String username;

    public SubscribedSubreddit(@NonNull String name, String iconUrl, @NonNull String username) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.username = username;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @NonNull
    public String getUsername() {
        return username;
    }
}
