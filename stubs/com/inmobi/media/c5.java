// Stand-in for the InMobi SDK logger interface (R8-renamed).
package com.inmobi.media;

public interface c5 {
    void a(String tag, String message);

    void b(String tag, String message);

    void e(String tag, String message);
}
