// Stand-in for com.bumptech.glide.RequestManager: wraps the real RequestManager.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class k {
    private final RequestManager manager;

    public k(RequestManager manager) {
        this.manager = manager;
    }

    /** asBitmap(). */
    public f<Bitmap> c() {
        return new f<>(manager.asBitmap());
    }

    /** load(url). */
    public f<Drawable> o(String url) {
        return new f<>(manager.load(url));
    }

    /** load(resource id). */
    public f<Drawable> n(Integer resId) {
        return new f<>(manager.load(resId));
    }
}
