package allen.town.focus.reddit.comment;

import android.content.Context;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.apis.RedditAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Sends a comment or reply off the main thread. On success the body of the new comment goes to
 * {@link #listener} (an activities.CommentActivity$CommentSentListener) on the main thread, case 17.
 */
public class CommentSender {
    public Object listener;

    public CommentSender(Object listener) {
        this.listener = listener;
    }

    /** Carries the sender whose listener gets the sent comment (case 17). */
    public static class RequestListener {
        public final CommentSender sender;

        public RequestListener(CommentSender sender) {
            this.sender = sender;
        }
    }

    public void send(Context context, String accessToken, String parentFullname, String text) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("api_type", "json");
            params.put("thing_id", parentFullname);
            params.put("text", text);
            try {
                Response<String> response = app.getApiRetrofit().create(RedditAPI.class).sendCommentOrReplyToComment(
                        Collections.singletonMap("Authorization", "bearer " + accessToken), params).execute();
                if (!response.isSuccessful()) {
                    return;
                }
                String body = new JSONObject(response.body()).getJSONObject("json").getJSONObject("data")
                        .getJSONArray("things").getJSONObject(0).getJSONObject("data").getString("body");
                app.getMainHandler().post(new ActionRunnable(new RequestListener(this), body, 17));
            } catch (IOException | JSONException e) {
                // not sent; the listener is not called
            }
        });
    }
}
