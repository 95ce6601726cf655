/*
 * Image post screen where the user types a subreddit name. Choosing it sets the title and runs
 * LoadSubredditIcon on the app executor, with an ActionDispatcher built from this activity and the
 * type returned by iconDispatchType. applyFetchedResult shows fetchedResult through Glide.
 * Subclasses change the dispatch type by overriding iconDispatchType, as PostVideoActivity does
 * with 10.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reader.iap.RequestUtils;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.asynctasks.LoadSubredditIcon;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Image post: the chosen subreddit's icon is loaded by LoadSubredditIcon (ActionDispatcher 9). */
public class PostImageActivity extends AppCompatActivity {
    public String fetchedResult;
    public boolean fetchCompleted;
    private com.bumptech.glide.RequestManager glide;
    private ImageView subredditIconImageView;
    private TextView subredditNameTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posting_subreddit);
        glide = com.bumptech.glide.Glide.with(this);
        subredditIconImageView = findViewById(R.id.subreddit_icon_image_view_posting);
        subredditNameTextView = findViewById(R.id.subreddit_name_text_view_posting);
        EditText nameEditText = findViewById(R.id.subreddit_edit_text_posting);
        findViewById(R.id.choose_subreddit_button_posting).setOnClickListener(
                v -> selectSubreddit(nameEditText.getText().toString().trim()));
    }

    public void selectSubreddit(String name) {
        // The click handler has already trimmed the name, so a blank entry does nothing.
        if (name.isEmpty()) {
            return;
        }
        subredditNameTextView.setText(getString(R.string.posting_subreddit_title, name));
        // Reset on each new choice, before the icon load starts.
        fetchCompleted = false;
        MyApp.get(this).getExecutor().execute(new LoadSubredditIcon(this, name, new ActionDispatcher(this, iconDispatchType())));
    }

    /** ActionDispatcher.accept's type for this screen: 9 is the image post. */
    protected int iconDispatchType() {
        return 9;
    }

    /** Shows the fetched icon (the rounded default icon if it fails to load), or the default icon when none. */
    public void applyFetchedResult() {
        // When fetchedResult is null, the default icon request is the whole result. Otherwise it
        // is passed along with the request for the fetched URL, using corner radius 72.
        com.bumptech.glide.RequestBuilder<Drawable> defaultIcon = glide.load(R.drawable.subreddit_default_icon);
        (fetchedResult == null ? defaultIcon : RequestUtils.applyRoundedCorners(72, defaultIcon, glide.load(fetchedResult)))
                .into(subredditIconImageView);
    }
}
