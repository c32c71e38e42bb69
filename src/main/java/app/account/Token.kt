/*
 * Holds device ids for request headers; androidId() returns only what init last read, so call init
 * first.
 */
package app.account

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * 设备标识，作为请求头发送。imei 和 oaid 读不到时为空串。
 */
object Token {
    private var androidId = ""

    @SuppressLint("HardwareIds")
    fun init(context: Context) {
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Returns the singleton itself, for callers written against an instance.
     */
    fun current() = this

    fun imei() = ""

    fun androidId() = androidId

    fun oaid() = ""
}
