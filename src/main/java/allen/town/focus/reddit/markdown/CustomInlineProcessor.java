package allen.town.focus.reddit.markdown;

import org.commonmark.node.Link;
import org.commonmark.node.Node;
import org.commonmark.node.Text;

import java.util.regex.Pattern;

import io.noties.markwon.inlineparser.InlineProcessor;

/** Turns "r/name" (not inside a word, path or link text) into a link to https://www.reddit.com/r/name. */
public class CustomInlineProcessor extends InlineProcessor {
    private static final Pattern SUBREDDIT = Pattern.compile("^r/\\w+");
    private final CustomMarkwonPlugin.Config config;

    public CustomInlineProcessor(CustomMarkwonPlugin.Config config) {
        this.config = config;
    }

    @Override
    public char specialCharacter() {
        return 'r';
    }

    @Override
    protected Node parse() {
        if (!config.subredditLinks || lastBracket() != null || !startsWord(input, index)) {
            return null;
        }
        return redditLink(match(SUBREDDIT));
    }

    /** True when the character before index is no letter, digit or '/'. */
    static boolean startsWord(String input, int index) {
        if (index == 0) {
            return true;
        }
        char previous = input.charAt(index - 1);
        return previous != '/' && !Character.isLetterOrDigit(previous);
    }

    /** A link node showing the matched text, or null when nothing matched. */
    static Node redditLink(String matched) {
        if (matched == null) {
            return null;
        }
        Link link = new Link("https://www.reddit.com/" + matched, null);
        link.appendChild(new Text(matched));
        return link;
    }
}
