/*
 * Resolves a subreddit's icon URL. Room is read first, and only a miss calls about.json, whose
 * parsed data is inserted into Room. The class has no execute method, so it must be handed to a
 * background executor; run does blocking database and network work.
 */
package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.apis.RedditAPI;
import allen.town.focus.reddit.subreddit.SubredditDao;
import allen.town.focus.reddit.subreddit.SubredditData;
import allen.town.focus.reddit.utils.Utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Response;

/**
 * Finds a subreddit's icon URL (Room first, else the API, whose answer is stored) on the executor
 * and hands it, or null, to the listener on the main thread.
 */
public class LoadSubredditIcon implements Runnable {
    public interface Listener {
        void accept(String iconUrl);
    }

    private final MyApp app;
    private final String subredditName;
    private final Listener listener;

    public LoadSubredditIcon(Context context, String subredditName, Listener listener) {
        this.app = MyApp.get(context);
        this.subredditName = subredditName;
        this.listener = listener;
    }

    @Override
    public void run() {
        String iconUrl = null;
        try {
            SubredditDao dao = app.getDatabase().subredditDao();
            SubredditData subredditData = dao.getSubredditData(subredditName);
            // A Room hit skips the network entirely, even when the stored icon is empty.
            if (subredditData == null) {
                Response<String> response = app.getApiRetrofit().create(RedditAPI.class)
                        .getSubredditData(subredditName).execute();
                if (response.isSuccessful() && response.body() != null) {
                    JSONObject data = new JSONObject(response.body()).getJSONObject("data");
                    // community_icon is preferred. For example, an empty community_icon with
                    // icon_img set to ".../a.png?x=1&amp;y=2" stores ".../a.png?x=1&y=2".
                    String icon = Utils.optString(data, "community_icon");
                    if (icon.isEmpty()) {
                        icon = Utils.optString(data, "icon_img");
                    }
                    String name = Utils.optString(data, "display_name");
                    // If display_name is missing or empty, the requested name is stored, so later
                    // lookups by that name find the row.
                    subredditData = new SubredditData(name.isEmpty() ? subredditName : name,
                            icon.replace("&amp;", "&"), Utils.optString(data, "description"), data.optInt("subscribers"));
                    dao.insert(subredditData);
                }
            }
            // An empty or missing icon is reported as null, so the listener only needs a null
            // check.
            if (subredditData != null && subredditData.getIconUrl() != null && !subredditData.getIconUrl().isEmpty()) {
                iconUrl = subredditData.getIconUrl();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // result is a final copy so the lambda can capture it; iconUrl is reassigned above.
        String result = iconUrl;
        app.getMainHandler().post(() -> listener.accept(result));
    }
}
