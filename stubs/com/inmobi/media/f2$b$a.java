// Stand-in for an InMobi SDK internal (R8-renamed f2$b$a): its posted WebView task is a no-op.
package com.inmobi.media;

import android.webkit.WebView;

public class f2$b$a {
    public static void a(WebView view) {
    }
}
