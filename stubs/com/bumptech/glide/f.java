// Stand-in for com.bumptech.glide.RequestBuilder: wraps the real RequestBuilder.
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.e;
import com.bumptech.glide.request.g;
import com.bumptech.glide.request.target.ViewTarget;

public class f<T> {
    private final RequestBuilder<T> builder;

    public f(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** apply(options). */
    public f<T> a(g options) {
        return new f<>(builder.apply(options.options));
    }

    /** error(request): loaded when this request fails. */
    public f<T> z(f<T> error) {
        return new f<>(builder.error(error.builder));
    }

    /** into(imageView). */
    public ViewTarget<ImageView, T> D(ImageView view) {
        return builder.into(view);
    }

    /** load(uri). */
    public f<T> F(Uri uri) {
        return new f<>(builder.load(uri));
    }

    /** submit(): a future of the decoded resource. */
    public e<T> H() {
        return new e<>(builder.submit());
    }
}
