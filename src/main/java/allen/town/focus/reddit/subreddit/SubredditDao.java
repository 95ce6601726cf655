/*
 * Room cache of subreddit data: insert overwrites the row with the same name, the single lookup
 * ignores letter case, and the prefix search returns at most 20 rows ordered by name.
 */
package allen.town.focus.reddit.subreddit;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SubredditDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubredditData subredditData);

    /**
     * NOCASE lets a search for AskReddit find a row stored as askreddit; the result is null when
     * nothing matches.
     */
    @Query("SELECT * FROM subreddit_data WHERE name = :name COLLATE NOCASE LIMIT 1")
    SubredditData getSubredditData(String name);

    /** Names starting with the prefix, for autocomplete. */
    @Query("SELECT * FROM subreddit_data WHERE name LIKE :prefix || '%' ORDER BY name LIMIT 20")
    List<SubredditData> searchSubreddits(String prefix);
}
