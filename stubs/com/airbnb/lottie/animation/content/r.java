// Stand-in for Lottie's TrimPathContent: hidden flag and start/end/offset values.
package com.airbnb.lottie.animation.content;

public class r {
    public boolean a;
    public Value d, e, f;

    public static class Value {
        public float value;

        public float l() {
            return value;
        }
    }
}
