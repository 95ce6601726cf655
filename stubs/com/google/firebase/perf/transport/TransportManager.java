// Stand-in for Firebase Performance's TransportManager: logging a metric is a no-op.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.j;

public class TransportManager {
    public void d(j metric, ApplicationProcessState state) {
    }
}
