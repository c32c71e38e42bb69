/*
 * Start-up runs only in the main process, one initializer after another, each assuming the
 * previous steps have completed.
 */
package com.welmerel.cartoon

import android.app.Application
import app.http2.ApiConfig
import app.http2.HttpHelper
import app.startup.QrCodeInitializer
import app.startup.SdkInitializer
import app.ui.ProcessUtils
import kvstore.MmkvInitializer

/**
 * Start-up order: app info and device ids first (everything reads AppHolder), then local storage,
 * then the network module on the default base URL (no request yet), then the SDKs, which wait for
 * the privacy agreement.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Any other process of the app returns here, before a single initializer runs.
        if (!ProcessUtils.isMainProcess(this)) return
        QrCodeInitializer.onAppCreate(this)
        MmkvInitializer.initialize(this)
        HttpHelper.setupNetwork(ApiConfig.baseUrl)
        SdkInitializer.onAppCreate(this)
    }
}
