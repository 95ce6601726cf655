// Stand-in for Google Analytics' internal service: monitor().level().log(message) to android.util.Log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzge {
    public Monitor zzay() {
        return new Monitor();
    }

    public static class Monitor {
        public Level zzd() {
            return new Level();
        }
    }

    public static class Level {
        public void zza(String message) {
            Log.w("FA", message);
        }
    }
}
