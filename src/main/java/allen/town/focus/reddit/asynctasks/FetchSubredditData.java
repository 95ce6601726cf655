package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.apis.RedditAPI;
import allen.town.focus.reddit.subreddit.SubredditData;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Response;

/**
 * Fetches r/{name}/about.json off the main thread and stores it in Room; on the main thread hands the data to
 * show (null on failure), then calls the listener.
 */
public class FetchSubredditData {
    public interface Listener {
        void onComplete();
    }

    public static void fetch(Context context, String name, Consumer<SubredditData> show, Listener listener) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            SubredditData data = null;
            try {
                Response<String> response = app.getApiRetrofit().create(RedditAPI.class).getSubredditData(name).execute();
                if (response.isSuccessful()) {
                    JSONObject d = new JSONObject(response.body()).getJSONObject("data");
                    data = new SubredditData(d.getString("display_name"), iconUrl(d), d.optString("description"),
                            d.optInt("subscribers"));
                    app.getDatabase().subredditDao().insert(data);
                }
            } catch (IOException | JSONException e) {
                Log.w("FetchSubredditData", e);
            }
            SubredditData result = data;
            app.getMainHandler().post(() -> {
                show.accept(result);
                listener.onComplete();
            });
        });
    }

    /** The "data" object's community_icon if set, else icon_img; Reddit escapes '&' in these URLs. */
    public static String iconUrl(JSONObject data) {
        String icon = data.optString("community_icon");
        if (icon.isEmpty() || "null".equals(icon)) {
            icon = data.optString("icon_img");
        }
        return icon.replace("&amp;", "&");
    }
}
