/*
 * Link post screen that shows the current account. The DAO read runs inside the executor task, and
 * its result, possibly null, is posted to the main thread in an ActionRunnable of type 8 together
 * with this activity.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.ActionRunnable;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Link post: shows the current account (ActionRunnable 8). */
public class PostLinkActivity extends AppCompatActivity {
    public com.bumptech.glide.RequestManager glide;
    public ImageView accountIconImageView;
    public TextView accountNameTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posting_account);
        glide = com.bumptech.glide.Glide.with(this);
        accountIconImageView = findViewById(R.id.account_icon_image_view_posting);
        accountNameTextView = findViewById(R.id.account_name_text_view_posting);
        MyApp app = MyApp.get(this);
        // getCurrentAccount is evaluated on the executor thread before post is called, not on the
        // main thread.
        app.getExecutor().execute(() -> app.getMainHandler().post(
                new ActionRunnable(this, app.getDatabase().accountDao().getCurrentAccount(), 8)));
    }
}
