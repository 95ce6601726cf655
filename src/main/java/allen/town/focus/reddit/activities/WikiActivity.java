/*
 * Shows a subreddit wiki page and supplies showMarkdown, the loader that ViewUserDetailActivity
 * also uses. showMarkdown sets a layout and builds a Markwon instance with inline parsing,
 * CustomMarkwonPlugin and the given link plugin. It then runs the Retrofit call on the app
 * executor, walks the reply's JSON to the named string and posts the outcome to the main thread.
 * Callers must pass at least one path element: the last element names the string and the earlier
 * ones name the nested objects leading to it.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.apis.RedditAPI;
import allen.town.focus.reddit.markdown.CustomMarkwonPlugin;
import allen.town.focus.reddit.utils.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;
import retrofit2.Call;
import retrofit2.Response;

/** Shows a subreddit wiki page ("ESN" subreddit, "EWP" page, default "index") as markdown. */
public class WikiActivity extends AppCompatActivity {
    public static final String EXTRA_WIKI_PAGE = "EWP";

    /** Sends clicked links to LinkResolverActivity (ActionDispatcher.h). */
    public static class LinkResolverPlugin extends AbstractMarkwonPlugin {
        public final Activity activity;

        public LinkResolverPlugin(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
            // The plugin is the target, with type 0.
            builder.linkResolver(new ActionDispatcher(this, 0));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String subreddit = getIntent().getStringExtra("ESN");
        String page = getIntent().getStringExtra(EXTRA_WIKI_PAGE);
        setTitle(getString(R.string.posting_subreddit_title, subreddit));
        showMarkdown(this, new LinkResolverPlugin(this), MyApp.get(this).getApiRetrofit().create(RedditAPI.class)
                .getWikiPage(subreddit, page == null ? "index" : page), "data", "content_md");
    }

    /**
     * Runs the call on the executor, then renders the string at the JSON path of its reply ("" when
     * absent) with the app's markdown plugins; a failed call shows a toast.
     */
    static void showMarkdown(AppCompatActivity activity, AbstractMarkwonPlugin linkResolverPlugin, Call<String> call,
                             String... path) {
        // The view exists before the background work starts, so the posted result always finds its
        // text view.
        activity.setContentView(R.layout.posting_markdown);
        TextView textView = activity.findViewById(R.id.markdown_text_view_posting);
        // Built on the calling thread before the executor runs, then used later on the main
        // thread.
        Markwon markwon = Markwon.builder(activity).usePlugin(MarkwonInlineParserPlugin.create())
                .usePlugin(new CustomMarkwonPlugin()).usePlugin(linkResolverPlugin).build();
        MyApp app = MyApp.get(activity);
        app.getExecutor().execute(() -> {
            // Stays null on any failure: an unsuccessful response, an empty body, an I/O error or
            // malformed JSON. A null value triggers the toast below.
            String markdown = null;
            try {
                Response<String> response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    JSONObject object = new JSONObject(response.body());
                    // Follows every path element except the last as a nested object. optJSONObject
                    // yields null for a missing or non-object member, which ends the loop.
                    // Example: the path data, content_md reads the reply's data object and then
                    // its content_md. If "data" is absent, the result is "" rather than a failure.
                    for (int i = 0; object != null && i < path.length - 1; i++) {
                        object = object.optJSONObject(path[i]);
                    }
                    markdown = object == null ? "" : Utils.optString(object, path[path.length - 1]);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            // An effectively final copy for the lambda, since markdown is reassigned above.
            String result = markdown;
            app.getMainHandler().post(() -> {
                // The activity may be destroyed by the time the reply arrives; in that case
                // neither the view update nor the toast runs.
                if (activity.isDestroyed()) {
                    return;
                }
                if (result == null) {
                    Toast.makeText(activity, R.string.posting_load_failed, Toast.LENGTH_SHORT).show();
                } else {
                    markwon.setMarkdown(textView, result);
                }
            });
        });
    }
}
