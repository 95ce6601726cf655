// Stand-in for Google Mobile Ads' internal logger: error lines to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    public static void zzh(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
