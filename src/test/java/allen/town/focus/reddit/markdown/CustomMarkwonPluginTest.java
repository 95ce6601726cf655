/*
 * Renders Markdown through a Markwon instance built with the inline parser plugin and the given
 * CustomMarkwonPlugin, then compares the URLs of every URLSpan in the result, sorted.
 */
package allen.town.focus.reddit.markdown;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.noties.markwon.Markwon;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;

/** The plugin's r/ and u/ processors parse through real Markwon. */
@RunWith(RobolectricTestRunner.class)
public class CustomMarkwonPluginTest {
    private static List<String> links(CustomMarkwonPlugin plugin, String md) {
        Spanned text = (Spanned) Markwon.builder(RuntimeEnvironment.getApplication())
                .usePlugin(MarkwonInlineParserPlugin.create()).usePlugin(plugin).build().toMarkdown(md);
        List<String> urls = new ArrayList<>();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            urls.add(span.getURL());
        }
        urls.sort(null); // span order is not text order
        return urls;
    }

    @Test
    public void subredditThenUserLinked() {
        // The hyphen in bob-1 is expected to stay part of the user link.
        assertEquals(List.of("https://www.reddit.com/r/pics", "https://www.reddit.com/u/bob-1"),
                links(new CustomMarkwonPlugin(), "see r/pics, u/bob-1"));
    }

    /** Not inside words, paths or link text; nothing when switched off. */
    @Test
    public void notLinked() {
        // Only the explicit Markdown link gives a span. our/x, a/u/y and the r/z link text add
        // nothing.
        assertEquals(List.of("https://e.com"), links(new CustomMarkwonPlugin(), "our/x a/u/y [r/z](https://e.com)"));
        CustomMarkwonPlugin off = new CustomMarkwonPlugin();
        // Both flags are switched off on this instance's config before links first builds Markwon
        // with it.
        off.config.subredditLinks = false;
        off.config.userLinks = false;
        assertEquals(List.of(), links(off, "r/pics u/bob"));
    }
}
