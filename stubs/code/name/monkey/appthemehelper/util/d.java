// Stand-in for appthemehelper MaterialValueHelper (obfuscated util.d): primary text colour.
package code.name.monkey.appthemehelper.util;

import android.content.Context;

public final class d {
    private d() {
    }

    /** Primary text colour on a light (true: 87% black) or dark (false: white) background. */
    public static int a(Context context, boolean lightBackground) {
        return lightBackground ? 0xDE000000 : 0xFFFFFFFF;
    }
}
