/*
 * Runs a message search as the current account on a background executor and posts the raw reply
 * body to the listener on the main handler. The body is not parsed here. Any failure gives null.
 */
package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.apis.RedditAPI;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Searches the current account's private messages on the executor and hands the reply body
 * (null on failure) to the listener on the main thread.
 */
public class LoadUserData implements Runnable {
    public interface Listener {
        void onSearch(String result);
    }

    private final MyApp app;
    private final String query;
    private final Listener listener;

    public LoadUserData(Context context, String query, Listener listener) {
        this.app = MyApp.get(context);
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void run() {
        String result = null;
        try {
            Map<String, String> headers = new HashMap<>();
            Account account = app.getDatabase().accountDao().getCurrentAccount();
            // When signed out the header map stays empty and the request is sent without
            // Authorization.
            if (account != null) {
                headers.put("Authorization", "bearer " + account.getAccessToken());
            }
            Response<String> response = app.getApiRetrofit().create(RedditAPI.class).getMessages(headers, query).execute();
            // A non-success status leaves result null, the same as an IOException.
            if (response.isSuccessful()) {
                result = response.body();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String searchResult = result;
        app.getMainHandler().post(() -> listener.onSearch(searchResult));
    }
}
