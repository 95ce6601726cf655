package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.account.Account;

import android.content.Context;

/** Loads the current account (null if none) off the main thread and hands it to the listener on the main thread. */
public final class AccountTask {
    public interface Listener {
        void onAccount(Account account);
    }

    public static void loadCurrentAccount(Context context, Listener listener) {
        MyApp app = MyApp.get(context);
        app.getExecutor().execute(() -> {
            Account account = app.getDatabase().accountDao().getCurrentAccount();
            app.getMainHandler().post(new ActionRunnable(listener, account, 15));
        });
    }
}
