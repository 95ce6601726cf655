/*
 * Room entity tying a filter name to one place it is used; the three-column key lets one filter
 * have many usages, while an identical triple stays a single row.
 */
package allen.town.focus.reddit.postfilter;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/** Where a post filter applies: filter name, usage kind, and the subreddit/user/query it is used for. */
@Entity(tableName = "post_filter_usage", primaryKeys = {"name", "usage", "name_of_usage"})
public class PostFilterUsage {
    // Value of usage when nameOfUsage holds a subreddit name; it is the only usage kind declared
    // here.
    public static final int SUBREDDIT_TYPE = 2;

    @NonNull
    public String name;
    public int usage;
    @NonNull
    @ColumnInfo(name = "name_of_usage")
    public String nameOfUsage;

    public PostFilterUsage(@NonNull String name, int usage, @NonNull String nameOfUsage) {
        this.name = name;
        this.usage = usage;
        this.nameOfUsage = nameOfUsage;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public int getUsage() {
        return usage;
    }

    @NonNull
    public String getNameOfUsage() {
        return nameOfUsage;
    }
}
