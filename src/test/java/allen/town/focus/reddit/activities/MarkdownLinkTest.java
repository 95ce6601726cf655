/*
 * Seeds the API server with a wiki page and a user profile whose markdown holds links. It opens
 * WikiActivity and ViewUserDetailActivity on them, waits until the text view carries a
 * ClickableSpan, clicks the first one, and checks the next started intent. link() returns null
 * until the text is a Spanned with a clickable span, which is what Await polls for. resolve()
 * starts LinkResolverActivity with a VIEW intent and expects it to finish during setup and forward
 * to a detail screen or a plain VIEW intent.
 */
package allen.town.focus.reddit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.Await;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.StandInTest;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A markdown link click opens LinkResolverActivity, which routes r/, u/ and other links. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownLinkTest extends StandInTest {
    private static ClickableSpan link(TextView view) {
        CharSequence text = view.getText();
        ClickableSpan[] spans = text instanceof Spanned
                ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
        return spans.length > 0 ? spans[0] : null;
    }

    private static void assertResolverStarted(Activity a, String url) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LinkResolverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getDataString());
    }

    @Test
    public void linkClickStartsResolver() {
        // The bare r/aww in the page text is expected to become a full reddit.com link.
        s.putWikiPage("pics", "index", "see r/aww");
        WikiActivity wiki = Robolectric.buildActivity(WikiActivity.class, new Intent().putExtra("ESN", "pics"))
                .setup().get();
        TextView view = wiki.findViewById(R.id.markdown_text_view_posting);
        Await.until(() -> link(view) != null);
        link(view).onClick(view);
        assertResolverStarted(wiki, "https://www.reddit.com/r/aww");

        // Here the link is explicit markdown, and its target must reach the resolver unchanged.
        s.putUser("bob", "", "see [x](https://e.com/a)");
        ViewUserDetailActivity user = Robolectric.buildActivity(ViewUserDetailActivity.class,
                new Intent().putExtra("EUN", "bob")).setup().get();
        TextView userView = user.findViewById(R.id.markdown_text_view_posting);
        Await.until(() -> link(userView) != null);
        link(userView).onClick(userView);
        assertResolverStarted(user, "https://e.com/a");
    }

    private static Intent resolve(String url) {
        LinkResolverActivity a = Robolectric.buildActivity(LinkResolverActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        // isFinishing is checked straight after setup, so the routing must happen while the
        // activity is being created.
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void resolverRoutes() {
        // Worked routes: a reddit.com r/pics path gives ViewSubredditDetailActivity with ESN pics.
        // The relative /u/bob gives ViewUserDetailActivity with EUN bob. A foreign host keeps its
        // r/pics path and is passed on as a VIEW intent.
        Intent sub = resolve("https://www.reddit.com/r/pics/comments");
        assertEquals(ViewSubredditDetailActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("pics", sub.getStringExtra("ESN"));
        Intent user = resolve("/u/bob");
        assertEquals(ViewUserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("bob", user.getStringExtra("EUN"));
        Intent other = resolve("https://e.com/r/pics");
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("https://e.com/r/pics", other.getDataString());
    }

    /** A page the server does not have: a toast, no text. */
    @Test
    public void missingWikiPageReported() {
        // No page is put for none, so the load fails and the test waits for the failure toast
        // instead of any text.
        Robolectric.buildActivity(WikiActivity.class, new Intent().putExtra("ESN", "none")).setup();
        Await.until(() -> MyApp.get(RuntimeEnvironment.getApplication()).getString(R.string.posting_load_failed)
                .equals(ShadowToast.getTextOfLatestToast()));
    }
}
