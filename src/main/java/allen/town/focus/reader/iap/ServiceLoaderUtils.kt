/*
 * Supplies two shared instances of a stateless class and static helpers that build preference
 * keys, index lists by adapter position, deserialize nullable JSON, take substrings and join
 * strings. The instance method taking a UUID tries to construct a DRM object and, if construction
 * throws, logs and returns a fallback object instead. The preference helpers append two parts to a
 * caller's builder and use the whole builder text as the key, so the builder must hold only the
 * intended prefix beforehand. Nothing here keeps state between calls.
 */
package allen.town.focus.reader.iap

import android.content.SharedPreferences
import android.media.UnsupportedSchemeException

import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.core.JsonParser
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.drm.k
import com.google.android.exoplayer2.util.q
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.inmobi.media.c5
import com.inmobi.media.la

import io.reactivex.functions.Function

import java.io.IOException
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.UUID

class ServiceLoaderUtils : k.c, Function<Any, Any> {

    /**
     * Any Exception from construction, including UnsupportedSchemeException, leads to the log and
     * the fallback; a successful build returns at once and skips both.
     */
    override fun a(uuid: UUID): k {
        try {
            return com.google.android.exoplayer2.drm.n(uuid)
        } catch (e: UnsupportedSchemeException) {
            UnsupportedDrmException(e)
        } catch (e: Exception) {
            UnsupportedDrmException(e)
        }
        // Fall back to a placeholder DRM instance when the framework one cannot be created
        q.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
        return com.google.android.exoplayer2.drm.i()
    }

    override fun apply(o: Any): Any {
        return (o as com.google.internal.firebase.inappmessaging.v1.sdkserving.b).I()
    }

    companion object {
        /**
         * INSTANCE and SECOND_INSTANCE are separate objects, but the class has no fields, so
         * either can serve any caller.
         */
        @JvmField
        val INSTANCE = ServiceLoaderUtils()

        @JvmField
        val SECOND_INSTANCE = ServiceLoaderUtils()

        /**
         * Example: an empty builder with pref_ and x reads the key pref_x. The builder keeps that
         * text afterwards, so reusing it appends further parts.
         */
        @JvmStatic
        fun getIntPref(builder: StringBuilder, s: String, s1: String, preferences: SharedPreferences, defaultValue: Int): Int {
            builder.append(s)
            builder.append(s1)
            return preferences.getInt(builder.toString(), defaultValue)
        }

        @JvmStatic
        fun getItemAt(holder: RecyclerView.ViewHolder, offset: Int, list: List<*>): Any? {
            // offset is subtracted from the binding position: position 3 with offset 1 reads list[2].
            // NO_POSITION (-1) gives a negative index and throws.
            return list[holder.getBindingAdapterPosition() - offset]
        }

        /**
         * Wraps the serializer as nullable, so a JSON null deserializes to null instead of going
         * through the wrapped serializer.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun <T> deserialize(serializer: com.dropbox.core.stone.StoneSerializer<T>, parser: JsonParser): Any? {
            return com.dropbox.core.stone.StoneSerializers.nullable(serializer).deserialize(parser)
        }

        @JvmStatic
        fun <T> getLogged(event: zzbl, i1: Int, list: List<T>, index: Int): T {
            // Logs through zzh first; index is not checked against the list size.
            zzh.zzh(event.name, i1, list)
            return list[index]
        }

        /**
         * Takes characters from i3 up to i1 + i2, exclusive: abcdef with i3 1, i1 2 and i2 2 gives
         * bcd. The call throws if the end exceeds the length or the start exceeds the end.
         */
        @JvmStatic
        fun subSequenceString(i1: Int, i2: Int, s: String, i3: Int): String {
            return s.subSequence(i3, i1 + i2).toString()
        }

        @JvmStatic
        fun concat4(s: String, s1: String, s2: String, s3: String): String {
            return s + s1 + s2 + s3
        }

        @JvmStatic
        fun concat5(s: String, s1: String, s2: String, s3: String, s4: String): String {
            return s + s1 + s2 + s3 + s4
        }

        /**
         * Returns all of the builder's text, including anything it held before.
         */
        @JvmStatic
        fun appendIntChar(builder: StringBuilder, i1: Int, c1: Char): String {
            builder.append(i1)
            builder.append(c1)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilder(s: String): StringBuilder {
            return StringBuilder().append(s)
        }

        /**
         * Returns a one-element iterator; any Throwable while creating the element is rethrown as
         * ServiceConfigurationError with the original as cause.
         */
        @JvmStatic
        fun loadCoroutineDispatchers(): Iterator<*> {
            try {
                return Arrays.asList<kotlinx.coroutines.internal.k>(kotlinx.coroutines.android.a()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun logInt(message: String, value: Int, tag: String) {
            // The message is followed by the value.
            q.f(tag, message + value)
        }

        @JvmStatic
        fun sendAdRequestH(s: String, c1: c5, s1: String) {
            c1.b(com.inmobi.ads.controllers.a.l(), s1)
        }

        @JvmStatic
        fun logConcat(message: String, suffix: String, tag: String) {
            q.f(tag, message + suffix)
        }

        @JvmStatic
        fun sendAdEventH(s: String, s1: String, s2: String, la: la, c1: c5, s3: String) {
            c1.e(s3, s2 + la)
        }

        /**
         * Same key building as getIntPref; defaultValue is returned when the key is absent, and a
         * value stored under that key with another type makes SharedPreferences throw
         * ClassCastException.
         */
        @JvmStatic
        fun getBooleanPref(builder: StringBuilder, s: String, s1: String, preferences: SharedPreferences, defaultValue: Boolean): Boolean {
            builder.append(s)
            builder.append(s1)
            return preferences.getBoolean(builder.toString(), defaultValue)
        }
    }
}
