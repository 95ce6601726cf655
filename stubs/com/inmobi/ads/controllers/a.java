// Stand-in for an InMobi ad controller (R8-renamed): log tag and a no-op posted task.
package com.inmobi.ads.controllers;

public class a {
    public static String l() {
        return "InMobi";
    }

    public static void d(a x) {
    }
}
