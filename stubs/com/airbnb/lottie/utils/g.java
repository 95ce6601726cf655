// Stand-in for Lottie's Utils (R8-renamed): trims a path through the real Utils.
package com.airbnb.lottie.utils;

import android.graphics.Path;

public final class g {
    public static void a(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
