// Stand-in for io.noties.markwon.LinkResolver (obfuscated c): real Markwon calls h through resolve.
package io.noties.markwon;

import android.view.View;

public interface c extends LinkResolver {
    void h(View view, String link);

    @Override
    default void resolve(View view, String link) {
        h(view, link);
    }
}
