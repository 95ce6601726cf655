// Stand-in for Firebase Performance's TraceMetric proto and builder: a plain holder.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.List;

public class j {
    public String name;
    public long startUs, durationUs;
    public final List<j> subtraces = new ArrayList<>();
    public final List<PerfSession> sessions = new ArrayList<>();

    public static Builder a0() {
        return new Builder();
    }

    public static void K(j metric, List<j> subtraces) {
        metric.subtraces.addAll(subtraces);
    }

    public static void M(j metric, PerfSession session) {
        metric.sessions.add(session);
    }

    public static class Builder {
        public j b_3 = new j();

        public Builder y(String name) {
            b_3.name = name;
            return this;
        }

        public Builder w(long startUs) {
            b_3.startUs = startUs;
            return this;
        }

        public Builder x(long durationUs) {
            b_3.durationUs = durationUs;
            return this;
        }

        /** copyOnWrite: nothing to copy here. */
        public void s() {
        }

        /**
         * Returns the builder's own object, so later setter calls still change it; a protobuf-lite
         * build() result stays unchanged.
         */
        public j q() {
            return b_3;
        }
    }
}
