/*
 * A Markwon inline processor triggered at each 'u'. When user links are on, the 'u' is outside
 * link text and is not preceded by a letter, digit or '/', it matches u/ followed by word
 * characters or hyphens and returns a link node; otherwise it returns null.
 */
package allen.town.focus.reddit.markdown;

import org.commonmark.node.Node;

import java.util.regex.Pattern;

import io.noties.markwon.inlineparser.InlineProcessor;

/** Turns "u/name" (not inside a word, path or link text) into a link to https://www.reddit.com/u/name. */
public class ExtraInlineProcessor extends InlineProcessor {
    /**
     * In "hi u/some-name!" the match is "u/some-name", and the "!" is left out.
     */
    private static final Pattern USER = Pattern.compile("^u/[\\w-]+");
    private final CustomMarkwonPlugin.Config config;

    public ExtraInlineProcessor(CustomMarkwonPlugin.Config config) {
        this.config = config;
    }

    @Override
    public char specialCharacter() {
        return 'u';
    }

    @Override
    protected Node parse() {
        if (!config.userLinks || lastBracket() != null || !CustomInlineProcessor.startsWord(input, index)) {
            return null;
        }
        return CustomInlineProcessor.redditLink(match(USER));
    }
}
