// Stand-in for an InMobi SDK internal (R8-renamed): its posted map task is a no-op.
package com.inmobi.media;

import java.util.Map;

public class yb {
    public static void a(Map<String, ?> map) {
    }
}
