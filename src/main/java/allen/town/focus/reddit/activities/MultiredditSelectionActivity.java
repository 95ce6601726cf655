/*
 * Lists multireddits in a MultiRedditListingFragment and returns the chosen one's path as the
 * activity result. An options item asks for a name and inserts a new, empty multireddit for the
 * current account on the app executor. The insert's listener is an ActionDispatcher of type 7
 * around a MultiredditSelectionCallback. askName and insertNew are static and package-visible, so
 * they don't depend on this instance.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.asynctasks.InsertMultiReddit;
import allen.town.focus.reddit.fragments.MultiRedditListingFragment;
import allen.town.focus.reddit.fragments.NameListFragment;
import allen.town.focus.reddit.multireddit.MultiReddit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import java.util.Collections;

/** Picks one of the account's multireddits (result extra "EMP" = its path); can create a new one. */
public class MultiredditSelectionActivity extends AppCompatActivity {
    public boolean insertSuccess;
    public Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by tag first, because after recreation the fragment manager has already
        // restored the fragment; adding it again would stack a second list.
        fragment = getSupportFragmentManager().findFragmentByTag("multi");
        if (fragment == null) {
            fragment = new MultiRedditListingFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "multi").commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the only id handled in onOptionsItemSelected; any other id goes to the
        // superclass.
        menu.add(0, 1, 0, R.string.new_multi_reddit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            askName(this, this::createMultiReddit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Inserts an empty multireddit; MultiredditSelectionCallback (type 7) then refreshes the list. */
    public void createMultiReddit(String name) {
        insertNew(this, name, new ActionDispatcher(new MultiredditSelectionCallback(this), 7));
    }

    public void select(MultiReddit multiReddit) {
        // finish() right after setResult delivers RESULT_OK with the path to whoever started this
        // screen.
        setResult(RESULT_OK, new Intent().putExtra(ViewMultiRedditDetailActivity.EXTRA_MULTIREDDIT_PATH, multiReddit.getPath()));
        finish();
    }

    /** Inserts an empty multireddit named name for the current account. */
    static void insertNew(Context context, String name, InsertMultiReddit.Listener listener) {
        // The executor task captures the application context, not the activity passed in as
        // context.
        Context app = context.getApplicationContext();
        MyApp.get(app).getExecutor().execute(() -> InsertMultiReddit.insert(app,
                Collections.singletonList(MultiReddit.create(NameListFragment.accountName(app), name)), listener));
    }

    /** Asks for a multireddit name; a non-blank one goes to then. */
    static void askName(Activity activity, Consumer<String> then) {
        EditText editText = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle(R.string.new_multi_reddit).setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Trimmed, so "  pics " becomes "pics"; an empty or all-space entry just
                    // closes the dialog without calling then.
                    String name = editText.getText().toString().trim();
                    if (!name.isEmpty()) {
                        then.accept(name);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
