package allen.town.focus.reddit.award;

import android.content.Context;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.apis.RedditAPI;

import java.io.IOException;
import java.util.Collections;

/** Gives an award to a post or comment as the current account; on success the callback runs (case 16). */
public class GiveAward implements Runnable {
    private final MyApp app;
    private final String thingFullname;
    private final String award;
    private final AwardRequest$Callback callback;

    public GiveAward(Context context, String thingFullname, String award, AwardRequest$Callback callback) {
        this.app = MyApp.get(context);
        this.thingFullname = thingFullname;
        this.award = award;
        this.callback = callback;
    }

    public void execute() {
        app.getExecutor().execute(this);
    }

    @Override
    public void run() {
        Account account = app.getDatabase().accountDao().getCurrentAccount();
        if (account == null) {
            return; // awards need a signed-in account
        }
        try {
            if (app.getApiRetrofit().create(RedditAPI.class).awardThing(
                    Collections.singletonMap("Authorization", "bearer " + account.getAccessToken()),
                    thingFullname, award).execute().isSuccessful()) {
                app.getMainHandler().post(new ActionRunnable(callback, null, 16));
            }
        } catch (IOException e) {
            // not given; the callback is not called
        }
    }
}
