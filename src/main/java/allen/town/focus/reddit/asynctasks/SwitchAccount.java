/*
 * Makes the named account current on the app executor and posts the resulting current account to
 * the listener on the main handler.
 */
package allen.town.focus.reddit.asynctasks;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.RedditDataRoomDatabase;
import allen.town.focus.reddit.account.Account;

import android.content.Context;

/** Makes the named account the current one off the main thread, then tells the listener on the main thread. */
public final class SwitchAccount {
    public interface Listener {
        void onAccountSelected(Account account);
    }

    public static void switchAccount(Context context, String username, Listener listener) {
        MyApp app = MyApp.get(context);
        RedditDataRoomDatabase db = app.getDatabase();
        app.getExecutor().execute(() -> {
            // Both updates run in one transaction, so no other reader sees a moment with no
            // current account or two.
            db.runInTransaction(() -> {
                db.accountDao().markAllAccountsNonCurrent();
                db.accountDao().markAccountCurrent(username);
            });
            Account account = db.accountDao().getCurrentAccount();
            // If no account has that username, none is current afterwards and the listener is not
            // called.
            if (account != null) {
                app.getMainHandler().post(() -> listener.onAccountSelected(account));
            }
        });
    }
}
