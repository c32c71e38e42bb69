/*
 * Sets up Umeng analytics at most once per process: ensureInit guards initUmeng with a flag, and
 * initUmeng picks a channel from saved settings, then starts the SDK with automatic page
 * collection.
 */
package app.base

import app.config3.AppHolder
import app.prefs.AppSettings
import app.ui.EmptyUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object AnalyticsInit {

    private var initialized = false

    fun initUmeng() {
        // Falls back to the "qrcode" channel when none is stored
        val savedChannel = AppSettings.umengInitChannel
        val channel = if (EmptyUtils.isNotEmpty(savedChannel)) {
            savedChannel!!
        } else {
            // Saving the default means every later call takes the first branch with the same
            // channel.
            AppSettings.umengInitChannel = "qrcode"
            "qrcode"
        }
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            AppHolder.getContext(),
            "YOUR_UMENG_APP_KEY",
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null,
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    fun ensureInit() {
        if (initialized) return
        initUmeng()
        // The flag is set only after initUmeng returns, so a thrown error leaves it false.
        initialized = true
    }
}
