/*
 * Saves and lists read posts; one account's history comes back with the largest time first, and
 * saving the same username and id again overwrites the entry.
 */
package allen.town.focus.reddit.readpost;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ReadPostDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadPost readPost);

    @Query("SELECT * FROM read_posts WHERE username = :username ORDER BY time DESC")
    List<ReadPost> getAllReadPosts(String username);
}
