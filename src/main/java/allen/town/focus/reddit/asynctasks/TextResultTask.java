/*
 * Fetches a subreddit wiki page's markdown on the app executor and posts it to the main handler as
 * an ActionRunnable tagged 13. The text is null when the request fails or the reply lacks
 * data.content_md.
 */
package allen.town.focus.reddit.asynctasks;

import android.content.Context;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.apis.RedditAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Response;

/** Fetches the markdown of a subreddit wiki page (e.g. "rules") and hands it to the listener (case 13; null on failure). */
public class TextResultTask implements Runnable {
    public interface Listener {
        void onTextResult(String text);
    }

    private final MyApp app;
    private final String subredditName;
    private final String wikiPage;
    private final Listener listener;

    public TextResultTask(Context context, String subredditName, String wikiPage, Listener listener) {
        this.app = MyApp.get(context);
        this.subredditName = subredditName;
        this.wikiPage = wikiPage;
        this.listener = listener;
    }

    public void execute() {
        app.getExecutor().execute(this);
    }

    @Override
    public void run() {
        String text = null;
        try {
            Response<String> response = app.getApiRetrofit().create(RedditAPI.class)
                    .getWikiPage(subredditName, wikiPage).execute();
            if (response.isSuccessful()) {
                // Reads data.content_md from the reply. A missing field throws JSONException,
                // leaving text null.
                text = new JSONObject(response.body()).getJSONObject("data").getString("content_md");
            }
        } catch (IOException | JSONException e) {
            // text stays null
        }
        // Posted in both the success and the failure case, so the listener always gets an answer.
        app.getMainHandler().post(new ActionRunnable(listener, text, 13));
    }
}
