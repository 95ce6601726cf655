// Stand-in for Firebase Performance's AppStartTrace: its timers, session and transport.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    public TransportManager b;
    public Timer f, g, h, i;
    public PerfSession j;
}
