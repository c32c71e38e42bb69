/*
 * Writes debug messages to Android logcat under the caller's tag.
 */
package app.util

import android.util.Log

object LogUtils {

    fun debugLog(tag: String, msg: String) {
        Log.d(tag, msg)
    }

}
