/*
 * Text post screen with the current account's icon and name. The database is kept in a field, and
 * an ActionRunnable of type 9 runs on the executor with this activity and the main handler.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.RedditDataRoomDatabase;
import allen.town.focus.reddit.account.Account;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Text post: selects and shows the current account (ActionRunnable 9, then 10). */
public class PostTextActivity extends AppCompatActivity {
    public com.bumptech.glide.RequestManager glide;
    public ImageView accountIconImageView;
    public TextView accountNameTextView;
    /**
     * Set before the executor task starts, so the task can read it through the activity.
     */
    public RedditDataRoomDatabase database;
    public Account selectedAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posting_account);
        glide = com.bumptech.glide.Glide.with(this);
        accountIconImageView = findViewById(R.id.account_icon_image_view_posting);
        accountNameTextView = findViewById(R.id.account_name_text_view_posting);
        MyApp app = MyApp.get(this);
        database = app.getDatabase();
        // Views and database are set up before this line, because the task receives the whole
        // activity.
        app.getExecutor().execute(new ActionRunnable(this, app.getMainHandler(), 9));
    }
}
