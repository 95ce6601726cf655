// Stand-in for Google Analytics' internal operator names (enum).
package com.google.android.gms.internal.measurement;

public enum zzbl {
    ADD
}
