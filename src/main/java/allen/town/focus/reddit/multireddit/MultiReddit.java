/*
 * Room entity for multi_reddits, keyed by path, whose fields are set once in the constructor and
 * read through getters. create builds an empty entry that is not a favourite, using the name for
 * both name and display name and deriving the path from owner and name.
 */
package allen.town.focus.reddit.multireddit;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A multireddit of an account (username "-" when signed out); path is "/user/{owner}/m/{name}". */
@Entity(tableName = "multi_reddits")
public class MultiReddit {
    @PrimaryKey
    @NonNull
    private final String path;
    private final String displayName;
    private final String name;
    private final String description;
    /**
     * The owner account name, which getAllMultiReddits filters on.
     */
    private final String username;
    private final boolean favorite;

    public MultiReddit(@NonNull String path, String displayName, String name, String description, String username,
                       boolean favorite) {
        this.path = path;
        this.displayName = displayName;
        this.name = name;
        this.description = description;
        this.username = username;
        this.favorite = favorite;
    }

    /** A new, empty multireddit named {@code name} for {@code username}. */
    public static MultiReddit create(String username, String name) {
        // Username user1 and name tech give path /user/user1/m/tech, display name tech and an
        // empty description.
        return new MultiReddit("/user/" + username + "/m/" + name, name, name, "", username, false);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUsername() {
        return username;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
