/*
 * Room access for custom_themes: an insert replaces any row with the same name, and a lookup by
 * name returns that row or null.
 */
package allen.town.focus.reddit.customtheme;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface CustomThemeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CustomTheme customTheme);

    @Query("SELECT * FROM custom_themes WHERE name = :name LIMIT 1")
    CustomTheme getCustomTheme(String name);
}
