package allen.town.focus.reddit.postfilter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A named post filter; only its name is kept. */
@Entity(tableName = "post_filter")
public class PostFilter {
    @PrimaryKey
    @NonNull
    public String name;

    public PostFilter(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
