// Stand-in for io.noties.markwon.MarkwonPlugin (obfuscated i): holds the Action bridge.
package io.noties.markwon;

public interface i {
    /** MarkwonPlugin.Action: real Markwon calls e through apply. */
    interface a<P extends MarkwonPlugin> extends MarkwonPlugin.Action<P> {
        void e(P plugin);

        @Override
        default void apply(P plugin) {
            e(plugin);
        }
    }
}
