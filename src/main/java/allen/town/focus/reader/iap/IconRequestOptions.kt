package allen.town.focus.reader.iap

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object IconRequestOptions {
    /** The request with its image cut to corners of radius px. */
    @JvmStatic
    fun <T> apply(radius: Int, req: com.bumptech.glide.f<T>): com.bumptech.glide.f<T> =
        req.a(com.bumptech.glide.request.g.v(RoundedCornersTransformation(radius)))
}
