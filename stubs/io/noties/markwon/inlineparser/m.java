// Stand-in for MarkwonInlineParser.FactoryBuilder (obfuscated m): wraps the real builder.
package io.noties.markwon.inlineparser;

public class m {
    final MarkwonInlineParser.FactoryBuilder builder;

    m(MarkwonInlineParser.FactoryBuilder builder) {
        this.builder = builder;
    }

    /** addInlineProcessor. */
    public m a(InlineProcessor processor) {
        builder.addInlineProcessor(processor);
        return this;
    }
}
