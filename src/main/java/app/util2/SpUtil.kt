/*
 * Wraps one SharedPreferences file named SpUtil, opened in private mode (0) through AppHolder's
 * context on first use. Each put builds a single edit and writes it asynchronously with apply,
 * unless commit is true, in which case it writes synchronously. Getters return the caller's
 * default for missing keys.
 */
package app.util2

import android.content.SharedPreferences
import app.config3.AppHolder

object SpUtil {

    /**
     * The lazy delegate defers reading the context until first access, so AppHolder must already
     * hold its context by then.
     */
    private val prefsLazy: Lazy<SharedPreferences> = lazy(SharedPrefsProvider)

    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) {
        if (commit) {
            // commit blocks the calling thread until the write finishes and returns whether it
            // succeeded; that result is discarded here.
            prefs.edit().putBoolean(key, value).commit()
        } else {
            prefs.edit().putBoolean(key, value).apply()
        }
    }

    fun putString(key: String, value: String?, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putString(key, value).commit()
        } else {
            prefs.edit().putString(key, value).apply()
        }
    }

    fun putLong(key: String, value: Long, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putLong(key, value).commit()
        } else {
            prefs.edit().putLong(key, value).apply()
        }
    }

    fun putInt(key: String, value: Int, commit: Boolean = false) {
        if (commit) {
            prefs.edit().putInt(key, value).commit()
        } else {
            prefs.edit().putInt(key, value).apply()
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    fun getString(key: String, default: String? = null): String? {
        return prefs.getString(key, default)
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return prefs.getLong(key, default)
    }

    fun getInt(key: String, default: Int = 0): Int {
        return prefs.getInt(key, default)
    }

    val prefs: SharedPreferences get() = prefsLazy.value

    /**
     * Serves as the lazy initializer and runs once, guarded by the default synchronized lazy mode.
     */
    private object SharedPrefsProvider : (() -> SharedPreferences) {
        override fun invoke(): SharedPreferences {
            return AppHolder.getContext().getSharedPreferences("SpUtil", 0)
        }
    }
}
