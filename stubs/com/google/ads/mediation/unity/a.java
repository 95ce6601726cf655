// Stand-in for an R8-merged class (unity a): theme helpers of the accent views.
package com.google.ads.mediation.unity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.google.android.material.button.MaterialButton;

import code.name.monkey.appthemehelper.ThemeStore;
import code.name.monkey.appthemehelper.util.b;

public final class a {
    private a() {
    }

    /** Accent colour. */
    public static int a(Context context) {
        return ThemeStore.accentColor(context);
    }

    /** Surface colour (theme colorSurface, else white): unchecked chip/button backgrounds. */
    public static int A(Context context) {
        return code.name.monkey.appthemehelper.util.a.b(context, com.google.android.material.R.attr.colorSurface, Color.WHITE);
    }

    /** Accent-styles a text button: text, icon and ripple. */
    public static void b(MaterialButton button, Context context) {
        int accent = a(context);
        button.setTextColor(accent);
        button.setIconTint(ColorStateList.valueOf(accent));
        button.setRippleColor(ColorStateList.valueOf(b.d(accent, 0.12f)));
    }

    /** Tints thumb and progress with the accent. */
    public static void d(SeekBar seekBar) {
        ColorStateList accent = ColorStateList.valueOf(a(seekBar.getContext()));
        seekBar.setThumbTintList(accent);
        seekBar.setProgressTintList(accent);
    }

    /** dp to px. */
    public static int j(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
