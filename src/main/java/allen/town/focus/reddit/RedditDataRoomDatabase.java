/*
 * Declares the Room database of eight entity tables (accounts, post filters and their usages,
 * custom themes, multireddits, subscriptions, read posts and subreddit data), and Room generates
 * the implementation. Each abstract method returns the DAO for one table. On open, Room compares
 * the stored schema with the entities declared for version 1; the builder in MyApp adds no
 * migrations, so changing an entity without raising the version makes opening fail.
 */
package allen.town.focus.reddit;

import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.account.AccountDao;
import allen.town.focus.reddit.customtheme.CustomTheme;
import allen.town.focus.reddit.customtheme.CustomThemeDao;
import allen.town.focus.reddit.multireddit.MultiReddit;
import allen.town.focus.reddit.multireddit.MultiRedditDao;
import allen.town.focus.reddit.postfilter.PostFilter;
import allen.town.focus.reddit.postfilter.PostFilterDao;
import allen.town.focus.reddit.postfilter.PostFilterUsage;
import allen.town.focus.reddit.postfilter.PostFilterUsageDao;
import allen.town.focus.reddit.readpost.ReadPost;
import allen.town.focus.reddit.readpost.ReadPostDao;
import allen.town.focus.reddit.subreddit.SubredditDao;
import allen.town.focus.reddit.subreddit.SubredditData;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit;
import allen.town.focus.reddit.subscribedsubreddit.SubscribedSubredditDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The app's Room database (file "reddit_data", built by MyApp). */
@Database(entities = {Account.class, PostFilterUsage.class, PostFilter.class, CustomTheme.class, MultiReddit.class,
        SubscribedSubreddit.class, ReadPost.class, SubredditData.class}, version = 1, exportSchema = false)
public abstract class RedditDataRoomDatabase extends RoomDatabase {
    public abstract AccountDao accountDao();

    // LoadListTask reads one filter's usages through this DAO, off the main thread.
    public abstract PostFilterUsageDao postFilterUsageDao();

    // PostFilterTask reads a single filter by name through this DAO.
    public abstract PostFilterDao postFilterDao();

    public abstract CustomThemeDao customThemeDao();

    public abstract MultiRedditDao multiRedditDao();

    public abstract SubscribedSubredditDao subscribedSubredditDao();

    public abstract ReadPostDao readPostDao();

    public abstract SubredditDao subredditDao();
}
