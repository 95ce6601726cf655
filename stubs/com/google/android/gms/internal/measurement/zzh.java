// Stand-in for Google Analytics' internal argument-count check.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    public static void zzh(String operation, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count
                    + " parameters found " + args.size());
        }
    }
}
