// Stand-in for an InMobi SDK internal (R8-renamed): its posted task body is a no-op.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class v7 {
    public static void a(WeakReference<?> ref) {
    }
}
