/*
 * Builds a screen made of one EditText for the multireddit's description. It loads the row for the
 * intent's path from the database on the executor and applies it on the main thread. Menu items
 * save the edited description, toggle favorite or delete. Save and favorite report back through
 * success, which reloads the row, while delete reports through an ActionDispatcher. Every menu
 * action works on the row from the last load and passes to the superclass until one has arrived.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.asynctasks.DeleteMultiReddit;
import allen.town.focus.reddit.multireddit.MultiReddit;
import allen.town.focus.reddit.multireddit.MultiRedditTask;
import allen.town.focus.reddit.multireddit.MultiRedditUpdateTask;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One multireddit (extra "EMP" = its path): its description can be edited and saved (MultiRedditTask), it can be
 * marked favorite (MultiRedditUpdateTask) or deleted (DeleteMultiReddit, ActionDispatcher type 13).
 */
public class ViewMultiRedditDetailActivity extends AppCompatActivity
        implements MultiRedditTask.Listener, MultiRedditUpdateTask.Listener {
    public static final String EXTRA_MULTIREDDIT_PATH = "EMP";
    /**
     * Menu item ids. onOptionsItemSelected treats any id outside the range SAVE to DELETE as not
     * its own.
     */
    private static final int SAVE = 1, FAVORITE = 2, DELETE = 3;

    /** The row as last loaded; null until loaded or when missing. */
    public MultiReddit multiReddit;
    public EditText descriptionEditText;
    /**
     * The multireddit path from the intent; every reload queries by it, including the reloads
     * after save and favorite.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra(EXTRA_MULTIREDDIT_PATH);
        descriptionEditText = new EditText(this);
        descriptionEditText.setHint(R.string.multi_reddit_description_hint);
        descriptionEditText.setGravity(Gravity.TOP);
        setContentView(descriptionEditText);
        reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, SAVE, 0, R.string.save_multi_reddit);
        menu.add(0, FAVORITE, 0, R.string.favorite_multi_reddit);
        menu.add(0, DELETE, 0, R.string.delete_multi_reddit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MultiReddit m = multiReddit;
        // A null m means no row has loaded yet, or none exists for the path, so the click goes to
        // the superclass.
        if (m == null || item.getItemId() < SAVE || item.getItemId() > DELETE) {
            return super.onOptionsItemSelected(item);
        }
        if (item.getItemId() == SAVE) {
            // Builds a new MultiReddit from the loaded row and replaces only the description with
            // the text box's current contents; the favorite flag is kept as loaded.
            MultiRedditTask.save(this, new MultiReddit(m.getPath(), m.getDisplayName(), m.getName(),
                    descriptionEditText.getText().toString(), m.getUsername(), m.isFavorite()), this);
        } else if (item.getItemId() == FAVORITE) {
            // Sends the inverse of the loaded flag. The star in the title changes only after
            // success triggers a reload.
            MultiRedditUpdateTask.setFavorite(this, m.getPath(), !m.isFavorite(), this);
        } else {
            // The activity itself is the dispatch target, with type 13.
            DeleteMultiReddit.delete(this, m.getPath(), new ActionDispatcher(this, 13));
        }
        return true;
    }

    /** Saved or favorite changed: show the stored row again. */
    @Override
    public void success() {
        reload();
    }

    /**
     * Reads on the executor and applies the result through the main handler, so views are touched
     * only on the main thread. A missing row sets multiReddit to null and leaves the title and
     * text as they were. Example: a favorite row gets a title of a star, a space and its display
     * name, while a non-favorite row gets the bare display name.
     */
    private void reload() {
        MyApp app = MyApp.get(this);
        app.getExecutor().execute(() -> {
            MultiReddit m = app.getDatabase().multiRedditDao().getMultiReddit(path);
            app.getMainHandler().post(() -> {
                multiReddit = m;
                if (m != null) {
                    setTitle((m.isFavorite() ? "\u2605 " : "") + m.getDisplayName());
                    // Replaces whatever is in the text box, including unsaved edits.
                    descriptionEditText.setText(m.getDescription());
                }
            });
        });
    }
}
