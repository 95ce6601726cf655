/*
 * Writes and lists filter usages; inserting an existing name, usage and name_of_usage triple
 * replaces that row.
 */
package allen.town.focus.reddit.postfilter;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PostFilterUsageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPostFilterUsage(PostFilterUsage postFilterUsage);

    /**
     * Room gives an empty list, not null, when the filter has no usages.
     */
    @Query("SELECT * FROM post_filter_usage WHERE name = :name")
    List<PostFilterUsage> getAllPostFilterUsage(String name);
}
