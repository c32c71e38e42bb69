/*
 * Holds app metadata and a main-thread Handler, copied once from an AppInfo by init. Every context
 * accessor reads appContext, so init must run first or a lateinit read throws
 * UninitializedPropertyAccessException.
 */
package app.config3

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

object AppHolder {
    lateinit var appContext: Application
    /**
     * Stays true until init overwrites it with config.isDebug.
     */
    var debug: Boolean = true

    var versionCode = 0
    lateinit var applicationId: String
    lateinit var versionName: String
    lateinit var appName: String
    lateinit var appChannel: String

    /**
     * 主线程Handler
     */
    lateinit var handler: Handler

    /**
     * 初始化
     */
    fun init(config: AppInfo) {
        appContext = config.appContext
        applicationId = config.applicationId
        debug = config.isDebug

        versionCode = config.versionCode
        versionName = config.versionName
        appName = config.appName
        appChannel = config.appChannel

        // Bound to the main looper, so posts run on the UI thread whichever thread calls init.
        handler = Handler(Looper.getMainLooper())
    }

    fun getContext(): Context {
        return getApp().applicationContext
    }

    @get:JvmName("context")
    val context: Context get() = getContext()

    val application: Application get() = getApp()

    fun getApp(): Application {
        return appContext
    }
}
