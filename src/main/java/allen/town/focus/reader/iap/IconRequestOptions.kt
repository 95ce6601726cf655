package allen.town.focus.reader.iap

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object IconRequestOptions {
    /** The request with its image cut to corners of radius px. */
    @JvmStatic
    fun <T> apply(radius: Int, req: com.bumptech.glide.RequestBuilder<T>): com.bumptech.glide.RequestBuilder<T> =
        req.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(RoundedCornersTransformation(radius)))
}
