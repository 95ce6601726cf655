// Stand-in for an R8-merged class (splitinstall g): the "keep style colours" switch of the accent views.
package com.google.android.play.core.splitinstall;

public final class g {
    private g() {
    }

    /** True would keep XML/style colours and skip accent tinting; accent tinting is always on. */
    public static boolean u0() {
        return false;
    }
}
