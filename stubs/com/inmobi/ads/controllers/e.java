// Stand-in for an InMobi ad state (R8-renamed): type only.
package com.inmobi.ads.controllers;

public class e {
}
