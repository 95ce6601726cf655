/*
 * Sends messages to Logcat under the single tag AppLog: e logs at error level, progress at debug
 * and message at info.
 */
package allen.town.focus_common.util

import android.util.Log

object AppLog {
    const val TAG = "AppLog"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun progress(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun message(msg: String) {
        Log.i(TAG, msg)
    }
}
