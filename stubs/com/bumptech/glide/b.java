// Stand-in for com.bumptech.glide.Glide: hands on to real Glide 4.16.
package com.bumptech.glide;

import android.content.Context;

public final class b {
    private b() {
    }

    /** getRetriever(context). */
    public static com.bumptech.glide.manager.k c(Context context) {
        return new com.bumptech.glide.manager.k(Glide.get(context).getRequestManagerRetriever());
    }
}
