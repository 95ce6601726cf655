/*
 * Room entity for the custom_themes table that stores only a theme name, which also serves as its
 * primary key.
 */
package allen.town.focus.reddit.customtheme;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved theme, known by its name. */
@Entity(tableName = "custom_themes")
public class CustomTheme {
    @PrimaryKey
    @NonNull
    public String name;

    public CustomTheme(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
