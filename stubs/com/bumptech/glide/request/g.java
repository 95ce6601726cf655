// Stand-in for com.bumptech.glide.request.RequestOptions: wraps real RequestOptions.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class g {
    public final RequestOptions options;

    public g(RequestOptions options) {
        this.options = options;
    }

    /** bitmapTransform(transformation). */
    public static g v(Transformation<Bitmap> transformation) {
        return new g(RequestOptions.bitmapTransform(transformation));
    }
}
