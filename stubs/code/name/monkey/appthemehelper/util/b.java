// Stand-in for appthemehelper ColorUtil (obfuscated util.b): colour maths.
package code.name.monkey.appthemehelper.util;

import android.graphics.Color;

public final class b {
    private b() {
    }

    /** withAlpha: the colour with alpha set to alpha*255. */
    public static int d(int color, float alpha) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return (a << 24) | (color & 0x00FFFFFF);
    }

    /** adjustAlpha: the colour's alpha multiplied by factor. */
    public static int a(int color, float factor) {
        int alpha = Math.min(255, Math.round(Color.alpha(color) * factor));
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /** isColorLight. */
    public static boolean b(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.4;
    }
}
