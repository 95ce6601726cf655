// Stand-in for Firebase Performance's gauge holder: collects CPU and memory gauges once (no-op).
package com.google.firebase.perf.transport;

public class d {
    public Gauges l;
    public Object q;

    public static class Gauges {
        public Collector d, e_3;
    }

    public static class Collector {
        public void a(Object timer) {
        }
    }
}
