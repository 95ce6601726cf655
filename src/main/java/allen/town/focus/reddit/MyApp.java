/*
 * Builds the app-wide services once in onCreate and hands them out through get(context), which
 * casts the application context, so any caller needs the running application to be MyApp. Tasks
 * queue work on the cached thread pool and post results back through the main-looper handler.
 * Retrofit clients are made lazily, one per base URL, from the current settings.
 */
package allen.town.focus.reddit;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The application: database, event bus, background executor, main handler and Retrofit clients. */
public class MyApp extends Application {
    private RedditDataRoomDatabase database;
    private org.greenrobot.eventbus.EventBus eventBus;
    /**
     * Threads of a cached pool are created on demand and reused when idle, so many short database
     * and network tasks run with no fixed thread limit.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static MyApp get(Context c) {
        return (MyApp) c.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This builder does not allow main-thread queries, so Room rejects DAO calls made on the
        // main thread; that is why the tasks and activities run them on the executor.
        database = Room.databaseBuilder(this, RedditDataRoomDatabase.class, "reddit_data").build();
        eventBus = org.greenrobot.eventbus.EventBus.installDefault(new EventBusIndex());
        // ArouterService.init returns early once its provider map is filled, so calling it again
        // does nothing.
        allen.town.core.service.ArouterService.init(this);
        new allen.town.focus_common.util.WallpaperAccentManager(this).start();
    }

    public RedditDataRoomDatabase getDatabase() {
        return database;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public org.greenrobot.eventbus.EventBus getEventBus() {
        return eventBus;
    }

    public Retrofit getApiRetrofit() {
        return retrofit("api_base_url", "https://oauth.reddit.com/");
    }

    public Retrofit getOauthRetrofit() {
        return retrofit("oauth_base_url", "https://www.reddit.com/");
    }

    public Retrofit getUploadRetrofit() {
        return retrofit("upload_base_url", "https://reddit-uploaded-media.s3-accelerate.amazonaws.com/");
    }

    // The base URL is a setting, read on every call; one Retrofit is kept per URL.
    private synchronized Retrofit retrofit(String key, String defaultUrl) {
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString(key, defaultUrl);
        // Example: after api_base_url is changed from the default to another host, the next call
        // builds and caches a second client, and the first one stays in the map under the old URL.
        Retrofit r = retrofits.get(url);
        if (r == null) {
            r = new Retrofit.Builder().baseUrl(url).addConverterFactory(ScalarsConverterFactory.create()).build();
            retrofits.put(url, r);
        }
        return r;
    }
}
