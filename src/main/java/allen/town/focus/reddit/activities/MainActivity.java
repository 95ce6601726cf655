/*
 * Launch screen built in code: a label for the current account, a list of stored accounts and a
 * sign-in button that opens LoginActivity. Each onResume reloads the current account through
 * AccountTask and the account list from the database on the executor, so an account added by
 * LoginActivity shows up when the user returns. Tapping an account passes it to SwitchAccount. The
 * activity stays registered with the app event bus while it is alive so that it can be recreated.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.asynctasks.AccountTask;
import allen.town.focus.reddit.asynctasks.SwitchAccount;
import allen.town.focus.reddit.events.RecreateActivityEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/** The launcher: shows the current account, the accounts to switch to and a sign-in button. */
public class MainActivity extends AppCompatActivity implements AccountTask.Listener {
    public TextView accountNameTextView;
    public LinearLayout accountList;

    /** Handed (inside an ActionDispatcher) to SwitchAccount; ActionDispatcher.onAccountSelected restarts the activity. */
    public static class DrawerItemListener {
        public final Activity activity;

        public DrawerItemListener(Activity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        accountNameTextView = new TextView(this);
        accountList = new LinearLayout(this);
        accountList.setOrientation(LinearLayout.VERTICAL);
        Button signIn = new Button(this);
        signIn.setText(R.string.core_sign_in);
        signIn.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        root.addView(accountNameTextView);
        root.addView(accountList);
        root.addView(signIn);
        setContentView(root);
        // Registered here and unregistered in onDestroy, so the registration matches the
        // activity's lifetime.
        MyApp.get(this).getEventBus().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AccountTask.loadCurrentAccount(this, this);
        MyApp app = MyApp.get(this);
        // The DAO is queried off the main thread and the list is posted back, since views may only
        // be changed on the main thread.
        app.getExecutor().execute(() -> {
            List<Account> accounts = app.getDatabase().accountDao().getAllAccounts();
            app.getMainHandler().post(() -> showAccounts(accounts));
        });
    }

    @Override
    protected void onDestroy() {
        MyApp.get(this).getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAccount(Account account) {
        // A null account means nobody is signed in.
        accountNameTextView.setText(account != null ? account.getAccountName() : getString(R.string.core_not_signed_in));
    }

    private void showAccounts(List<Account> accounts) {
        // Cleared first because this runs on every resume; without it the list would grow by a
        // full copy each time.
        accountList.removeAllViews();
        for (Account account : accounts) {
            TextView item = new TextView(this);
            item.setText(account.getAccountName());
            item.setOnClickListener(v -> switchAccount(account.getAccountName()));
            accountList.addView(item);
        }
    }

    /** Makes the account current; MainActivity is then restarted by ActionDispatcher.onAccountSelected. */
    public void switchAccount(String username) {
        // ActionDispatcher gets type 0 with a listener that holds this activity.
        SwitchAccount.switchAccount(this, username, new ActionDispatcher(new DrawerItemListener(this), 0));
    }

    public void onRecreateActivityEvent(RecreateActivityEvent event) {
        // recreate() runs onDestroy and onCreate again, so the bus registration is redone on the
        // new instance.
        recreate();
    }
}
