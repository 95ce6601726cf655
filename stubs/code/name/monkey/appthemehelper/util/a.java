// Stand-in for appthemehelper ATHUtil (obfuscated util.a): theme attribute colours.
package code.name.monkey.appthemehelper.util;

import android.content.Context;
import android.content.res.TypedArray;

public final class a {
    private a() {
    }

    /** resolveColor: the colour of theme attribute attr, else fallback. */
    public static int b(Context context, int attr, int fallback) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return ta.getColor(0, fallback);
        } finally {
            ta.recycle();
        }
    }
}
