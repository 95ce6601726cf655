// Stand-in for appthemehelper TintHelper (obfuscated a): radio button tint.
package code.name.monkey.appthemehelper;

import android.content.res.ColorStateList;
import android.widget.RadioButton;

import code.name.monkey.appthemehelper.util.b;

public final class a {
    private a() {
    }

    /** Checked: color; unchecked: secondary text colour; disabled: faded color. */
    public static void a(RadioButton radioButton, int color) {
        int unchecked = code.name.monkey.appthemehelper.util.a.b(radioButton.getContext(),
                android.R.attr.textColorSecondary, 0x8A000000);
        radioButton.setButtonTintList(new ColorStateList(
                new int[][]{
                        {-android.R.attr.state_enabled},
                        {android.R.attr.state_enabled, -android.R.attr.state_checked},
                        {android.R.attr.state_enabled, android.R.attr.state_checked}},
                new int[]{b.a(color, 0.4f), unchecked, color}));
    }
}
