package allen.town.focus.reddit.markdown;

import allen.town.focus.reader.iap.ActionDispatcher;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;

/**
 * Adds the app's inline processors (r/name and u/name links) to the inline-parser plugin, which
 * must be used too: Markwon.builder(ctx).usePlugin(MarkwonInlineParserPlugin.create()).usePlugin(new CustomMarkwonPlugin()).
 */
public class CustomMarkwonPlugin extends AbstractMarkwonPlugin {
    /** Which processors parse; both on by default. */
    public static class Config {
        public boolean subredditLinks = true;
        public boolean userLinks = true;
    }

    public final Config config = new Config();

    @Override
    public void configure(@NonNull MarkwonPlugin.Registry registry) {
        registry.require(MarkwonInlineParserPlugin.class, new ActionDispatcher(this, 0));
    }
}
