// Stand-in for an InMobi ad controller (R8-renamed): its posted task body is a no-op.
package com.inmobi.ads.controllers;

public class d {
    public static void E(d x) {
    }
}
