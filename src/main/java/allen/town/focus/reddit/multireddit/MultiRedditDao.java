/*
 * Room queries over multi_reddits, matched by path: inserts replace rows that have the same path,
 * the listing filters by username and sorts by display name ignoring case, and the single-row
 * read, delete and favourite update each match on path.
 */
package allen.town.focus.reddit.multireddit;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MultiRedditDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MultiReddit multiReddit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MultiReddit> multiReddits);

    @Query("SELECT * FROM multi_reddits WHERE username = :username ORDER BY displayName COLLATE NOCASE")
    List<MultiReddit> getAllMultiReddits(String username);

    /**
     * Returns null when no row has that path.
     */
    @Query("SELECT * FROM multi_reddits WHERE path = :path")
    MultiReddit getMultiReddit(String path);

    @Query("DELETE FROM multi_reddits WHERE path = :path")
    void deleteMultiReddit(String path);

    /**
     * Updating a path with no row changes nothing and raises no error.
     */
    @Query("UPDATE multi_reddits SET favorite = :favorite WHERE path = :path")
    void updateFavorite(String path, boolean favorite);
}
