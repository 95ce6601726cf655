// Stand-in for Firebase Performance's Timer: a time in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public long micros;

    public long d() {
        return micros;
    }

    public long c(Timer end) {
        return end.micros - micros;
    }
}
