/*
 * One config lookup decides the answer; init invokes the callback exactly once, synchronously,
 * before returning.
 */
package adsdk

import app.config.CommonConfigManager

/**
 * Starts the ad SDK and tells the caller whether ads can be requested: only when the operator
 * config keeps the SDK switch on (it is on when nothing is configured).
 */
object AdSdkManager {
    fun init(callback: (Boolean) -> Unit) {
        callback(CommonConfigManager.isAdSdkEnabled())
    }
}
