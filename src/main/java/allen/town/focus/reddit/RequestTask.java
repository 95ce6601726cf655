package allen.town.focus.reddit;

import android.content.Context;
import android.os.Handler;

import allen.town.focus.reddit.apis.RedditAPI;

import java.io.IOException;

import retrofit2.Response;

/** One GET on the API host, off the main thread: the listener gets the status (case 0), then the body (case 1; null on failure). */
public class RequestTask implements Runnable {
    public interface Listener {
        void onResponseCode(int code);

        void onResult(String a, String b);
    }

    private final MyApp app;
    private final String url;
    private final Listener listener;

    public RequestTask(Context context, String url, Listener listener) {
        this.app = MyApp.get(context);
        this.url = url;
        this.listener = listener;
    }

    public void execute() {
        app.getExecutor().execute(this);
    }

    @Override
    public void run() {
        Handler handler = app.getMainHandler();
        String body = null;
        try {
            Response<String> response = app.getApiRetrofit().create(RedditAPI.class).getRaw(url).execute();
            handler.post(new ActionRunnable(listener, response, 0));
            body = response.body();
        } catch (IOException e) {
            // No status to report; the null body tells the listener it failed.
        }
        handler.post(new ActionRunnable(listener, body, 1));
    }
}
