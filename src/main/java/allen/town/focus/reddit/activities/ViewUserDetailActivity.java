/*
 * Sets the title from the intent's user name and hands WikiActivity.showMarkdown a user-data call
 * with the JSON path data, subreddit, public_description. Loading, parsing and rendering therefore
 * work exactly as in that method. LinkResolverPlugin adds this screen's link handling to the
 * renderer.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.apis.RedditAPI;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;

/** Shows a user (extra "EUN") and the profile description (data.subreddit.public_description) as markdown. */
public class ViewUserDetailActivity extends AppCompatActivity {
    public static final String EXTRA_USER_NAME = "EUN";

    /** Sends clicked links to LinkResolverActivity (ActionDispatcher.h, type 16). */
    public static class LinkResolverPlugin extends AbstractMarkwonPlugin {
        public final Activity activity;

        public LinkResolverPlugin(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
            // The plugin itself is the dispatcher's target, with type 16; the dispatcher serves as
            // Markwon's link resolver.
            builder.linkResolver(new ActionDispatcher(this, 16));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String username = getIntent().getStringExtra(EXTRA_USER_NAME);
        setTitle(getString(R.string.posting_user_title, username));
        // showMarkdown sets the content view itself, so no layout is set here.
        WikiActivity.showMarkdown(this, new LinkResolverPlugin(this), MyApp.get(this).getApiRetrofit()
                .create(RedditAPI.class).getUserData(username), "data", "subreddit", "public_description");
    }
}
