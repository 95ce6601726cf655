// Stand-in for MarkwonInlineParserPlugin (obfuscated k): a real plugin installing the inline parser.
package io.noties.markwon.inlineparser;

import io.noties.markwon.AbstractMarkwonPlugin;

import org.commonmark.parser.Parser;

public class k extends AbstractMarkwonPlugin {
    /** factoryBuilder(): processors added here before parsing are used by the parser. */
    public final m a;

    k(m factoryBuilder) {
        this.a = factoryBuilder;
    }

    /** With the default inline processors. */
    public static k create() {
        return new k(new m(MarkwonInlineParser.factoryBuilder()));
    }

    @Override
    public void configureParser(Parser.Builder builder) {
        builder.inlineParserFactory(a.builder.build());
    }
}
