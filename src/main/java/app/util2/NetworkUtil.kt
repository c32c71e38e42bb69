/*
 * Reports whether the active network is an available mobile connection, reading
 * ConnectivityManager through the application context from AppHolder.
 */
package app.util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.config3.AppHolder

object NetworkUtil {
fun isMobileConnected(): Boolean {
    // With no active network, the result is false.
    val activeNetworkInfo = getActiveNetworkInfo2() ?: return false
    return activeNetworkInfo.isAvailable && activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
}

@Suppress("DEPRECATION")
fun getActiveNetworkInfo2(): NetworkInfo? {
    val systemService = AppHolder.getContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE)
    return (systemService as ConnectivityManager).activeNetworkInfo
}
}
