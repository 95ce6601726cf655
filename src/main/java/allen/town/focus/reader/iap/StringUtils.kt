/*
 * Static string and arithmetic helpers for Java callers, plus a mapping function that casts its
 * input and returns a value read from it. The builder-taking helpers mutate the caller's builder;
 * the rest build new values and keep no state.
 */
package allen.town.focus.reader.iap

import allen.town.focus.reddit.events.RecreateActivityEvent

import androidx.fragment.app.Fragment

import com.inmobi.media.c5
import com.inmobi.media.la

import io.reactivex.functions.Function

object StringUtils : Function<Any, Any> {
    /**
     * Appends the class's simple name and then s; for example String::class.java with a comma and
     * a space appends String followed by them, and the whole builder text is returned.
     */
    @JvmStatic
    fun appendSimpleName(cls: Class<*>, builder: StringBuilder, s: String): String {
        builder.append(cls.simpleName)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun concatInt(s: String, i: Int): String {
        return s + i
    }

    @JvmStatic
    fun substringTrimmed(s: String, fromEnd: Int, fromStart: Int): String {
        // "abcdef" with fromEnd 2 and fromStart 1 gives "bcd". It throws if fromEnd + fromStart
        // exceeds the length.
        return s.substring(fromStart, s.length - fromEnd)
    }

    /**
     * The fragment is joined through its toString.
     */
    @JvmStatic
    fun concatFragment(s: String, fragment: Fragment, s1: String): String {
        return s + fragment + s1
    }

    /**
     * ActionDispatcher.onActivityResult uses this to add the comma before appending subreddit
     * names.
     */
    @JvmStatic
    fun concatStrings(s: String, s1: String): String {
        return s + s1
    }

    @JvmStatic
    fun newBuilder(s: String, s1: String): StringBuilder {
        return StringBuilder().append(s).append(s1)
    }

    @JvmStatic
    fun sendAdRequest(s: String, c: c5, s1: String) {
        c.a(com.inmobi.ads.controllers.a.l(), s1)
    }

    @JvmStatic
    fun sendAdEvent(s: String, s1: String, s2: String, e: com.inmobi.ads.controllers.e, c: c5, s3: String) {
        c.e(s3, s2 + e)
    }

    @JvmStatic
    fun sendAdEventLa(s: String, s1: String, s2: String, la: la, c: c5, s3: String) {
        c.b(s3, s2 + la)
    }

    @JvmStatic
    fun appendThree(builder: StringBuilder, s: String, s1: String, s2: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    /**
     * Posts a new RecreateActivityEvent on the given bus for its subscribers.
     */
    @JvmStatic
    fun postEvent(bus: org.greenrobot.eventbus.EventBus) {
        bus.post(RecreateActivityEvent())
    }

    /**
     * Example: value 5, min 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    @JvmStatic
    fun lerpFloat(value: Float, min: Float, scale: Float, offset: Float): Float {
        return (value - min) * scale + offset
    }

    /**
     * Integer division truncates after the multiply: 7, 3, 2 and 1 give 21 / 2 = 10, plus 1 is 11.
     * A zero denominator throws ArithmeticException, and the product can overflow before division.
     */
    @JvmStatic
    fun scaleInt(value: Int, numerator: Int, denominator: Int, offset: Int): Int {
        return value * numerator / denominator + offset
    }

    /**
     * Example: value 2, addend 3, scale 4 and offset 1 give (2 + 3) * 4 + 1 = 21.
     */
    @JvmStatic
    fun addScaleInt(value: Int, addend: Int, scale: Int, offset: Int): Int {
        return (value + addend) * scale + offset
    }

    override fun apply(o: Any): Any {
        return (o as com.google.internal.firebase.inappmessaging.v1.sdkserving.a).J()
    }
}
