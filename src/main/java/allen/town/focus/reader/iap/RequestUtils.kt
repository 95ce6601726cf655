/*
 * Independent static helpers for Java callers, mostly joining strings and numbers by concatenation
 * or through a passed StringBuilder. None keeps state; the builder-taking helpers mutate the
 * caller's builder, and some of them also return its whole contents.
 */
package allen.town.focus.reader.iap

import allen.town.focus.reddit.post.Post
import allen.town.focus.reddit.utils.Utils

import android.os.RemoteException
import android.util.Log
import android.widget.TextView

import com.google.android.gms.internal.ads.zzcbn
import com.inmobi.media.z1
import com.inmobi.media.z2

import java.util.HashMap

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object RequestUtils {
    @JvmStatic
    fun createRemoteException(message: String, cause: Throwable): RemoteException {
        zzcbn.zzh(message, cause)
        return RemoteException()
    }

    @JvmStatic
    fun <T> applyRoundedCorners(radius: Int, first: com.bumptech.glide.RequestBuilder<T>, second: com.bumptech.glide.RequestBuilder<T>): com.bumptech.glide.RequestBuilder<T> {
        // Returns second with first, given rounded corners of the given radius, as its Glide error
        // fallback, so first is loaded only when second fails.
        return second.error(first.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(RoundedCornersTransformation(radius))))
    }

    @JvmStatic
    fun concat(s: String, l: Long): String {
        return s + l
    }

    /**
     * Appends to the caller's builder and returns all of its text, not just the part appended
     * here.
     */
    @JvmStatic
    fun appendLong(builder: StringBuilder, l: Long, s: String): String {
        builder.append(l)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, z: Boolean, c: Char): String {
        builder.append(z)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Builds a new builder in argument order; for example w, 3, x, 4 and an empty string give
     * w3x4.
     */
    @JvmStatic
    fun buildString(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder {
        return StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)
    }

    @JvmStatic
    fun checkedConcat(value: String, message: String, suffix: String): StringBuilder {
        return StringBuilder().append(suffix)
    }

    /**
     * If key1 equals key2, value2 replaces value1 and the map holds a single entry.
     */
    @JvmStatic
    fun toMap(key1: String, value1: String, key2: String, value2: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[key1] = value1
        map[key2] = value2
        return map
    }

    @JvmStatic
    fun showScore(post: Post, delta: Int, showAbsolute: Boolean, view: TextView) {
        // Displays the score plus delta, e.g. score 10 with delta 1 formats 11. showAbsolute is
        // passed to Utils.formatVotes unchanged.
        view.text = Utils.formatVotes(showAbsolute, post.getScore() + delta)
    }

    @JvmStatic
    fun reportError(e: Exception, listener: z2) {
        listener.a(z1(e))
    }

    /**
     * Logs at debug level under tag; the value is appended with no separator.
     */
    @JvmStatic
    fun logConcat(message: String, value: Int, tag: String) {
        // The message is followed by the value.
        Log.d(tag, message + value)
    }

    /**
     * Returns nothing; the caller reads the result from its own builder.
     */
    @JvmStatic
    fun appendAll(builder: StringBuilder, i: Int, s: String, i1: Int, s1: String) {
        builder.append(i)
        builder.append(s)
        builder.append(i1)
        builder.append(s1)
    }

    @JvmStatic
    fun appendChars(builder: StringBuilder, s: String, c: Char, s1: String) {
        builder.append(s)
        builder.append(c)
        builder.append(s1)
    }

    @JvmStatic
    fun appendStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    @JvmStatic
    fun checkBoolean(table: kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.BooleanFlagField, flags: Int, s: String): Boolean {
        return table.get(flags)
    }
}
