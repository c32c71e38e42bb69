/*
 * Read-only set of app identity, version and channel values that AppHolder.init copies into its
 * own fields.
 */
package app.config3

import android.app.Application

interface AppInfo {
    val appContext: Application

    /**
     * @description debug模式
     */
    val isDebug: Boolean
    val versionCode: Int

    val applicationId: String

    val versionName: String

    val appName: String

    val appChannel: String
}
