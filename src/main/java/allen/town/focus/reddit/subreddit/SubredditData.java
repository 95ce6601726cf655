/*
 * Room entity keeping a subreddit's icon URL, description and subscriber count under its name as
 * primary key; every field is final and set only by the constructor, which Room also uses when
 * reading rows.
 */
package allen.town.focus.reddit.subreddit;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A subreddit's about data, cached in Room by name. */
@Entity(tableName = "subreddit_data")
public class SubredditData {
    /**
     * The key compares case-sensitively here, while SubredditDao's single lookup matches names
     * ignoring case.
     */
    @PrimaryKey
    @NonNull
    private final String name;
    private final String iconUrl;
    private final String description;
    private final int nSubscribers;

    public SubredditData(@NonNull String name, String iconUrl, String description, int nSubscribers) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.description = description;
        this.nSubscribers = nSubscribers;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getNSubscribers() {
        return nSubscribers;
    }
}
