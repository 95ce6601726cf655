/*
 * Bulk-saves subscriptions and reads them per account; the batch insert replaces rows whose name
 * and username already exist.
 */
package allen.town.focus.reddit.subscribedsubreddit;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SubscribedSubredditDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SubscribedSubreddit> subscribedSubreddits);

    /**
     * The name matches ignoring case, but the username must match exactly; the result is null when
     * the account has no such subscription.
     */
    @Query("SELECT * FROM subscribed_subreddits WHERE name = :name COLLATE NOCASE AND username = :username LIMIT 1")
    SubscribedSubreddit getSubscribedSubreddit(String name, String username);

    /**
     * Ordered by name ignoring case, so askreddit sorts before Pics.
     */
    @Query("SELECT * FROM subscribed_subreddits WHERE username = :username ORDER BY name COLLATE NOCASE")
    List<SubscribedSubreddit> getAllSubscribedSubreddits(String username);
}
