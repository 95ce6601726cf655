// Stand-in for appthemehelper TintHelper cursor tint (obfuscated util.c): accent cursor and handles.
package code.name.monkey.appthemehelper.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

import code.name.monkey.appthemehelper.ThemeStore;

public final class c {
    private c() {
    }

    /** Tints the cursor and selection handles (API 29+) and the highlight with the accent. */
    public static void a(EditText editText) {
        int accent = ThemeStore.accentColor(editText.getContext());
        editText.setHighlightColor(b.d(accent, 0.4f));
        if (Build.VERSION.SDK_INT < 29) return;
        Drawable d = tint(editText.getTextCursorDrawable(), accent);
        if (d != null) editText.setTextCursorDrawable(d);
        d = tint(editText.getTextSelectHandle(), accent);
        if (d != null) editText.setTextSelectHandle(d);
        d = tint(editText.getTextSelectHandleLeft(), accent);
        if (d != null) editText.setTextSelectHandleLeft(d);
        d = tint(editText.getTextSelectHandleRight(), accent);
        if (d != null) editText.setTextSelectHandleRight(d);
    }

    private static Drawable tint(Drawable d, int color) {
        if (d == null) return null;
        d = d.mutate();
        d.setTint(color);
        return d;
    }
}
