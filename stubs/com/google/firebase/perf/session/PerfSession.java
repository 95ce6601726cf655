// Stand-in for Firebase Performance's PerfSession: builds its proto.
package com.google.firebase.perf.session;

public class PerfSession {
    public com.google.firebase.perf.v1.PerfSession a() {
        return new com.google.firebase.perf.v1.PerfSession();
    }
}
