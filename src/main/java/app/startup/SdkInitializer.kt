/*
 * Starts the base SDKs once, only after privacy consent and only in the main process: MMKV, the
 * video player with DNS lookup, downloads, then analytics.
 */
package app.startup

import android.app.Application
import app.base.AnalyticsInit
import app.prefs.AppSettings
import app.ui.ProcessUtils
import asynctask.AsyncTaskCenter
import com.tencent.liteav.demo.superplayer.VodSuperInitializer
import com.tencent.msdk.dns.MSDKDnsResolver
import download.VideoDownloadManager
import kvstore.MmkvInitializer

/**
 * 基础 SDK 初始化相关逻辑
 */
object SdkInitializer : StartupTask {

    /**
     * Set only after initAll returns, so a throwing initAll or a non-main process leaves it false
     * and a later call tries again.
     */
    private var initialized = false

    fun initAnalytics(app: Application) {
        AnalyticsInit.ensureInit()
    }

    fun initBaseSdks(app: Application) {
        // The player resolves each host name it passes through MSDKDnsResolver.getAddrByName.
        VodSuperInitializer.getInstance().init(app.applicationContext) {
            MSDKDnsResolver.getInstance().getAddrByName(it)
        }
    }

    /**
     * 仅在主进程中执行一次完整初始化
     */
    fun initOnce(app: Application) {
        if (initialized) return
        if (ProcessUtils.isMainProcess(app)) {
            initAll(app)
            initialized = true
        }
    }

    fun initAll(app: Application) {
        MmkvInitializer.initialize(app)
        initBaseSdks(app)
        VideoDownloadManager.init(app)
        // Analytics is ensured here on the calling thread, and then again on an AsyncTaskCenter
        // task.
        AnalyticsInit.ensureInit()

        AsyncTaskCenter.getInstance().execute {
            initAnalytics(app)
        }
    }

    override fun onAppCreate(app: Application) {
        // 隐私未同意则不进行初始化
        if (AppSettings.isPrivacyAccepted.not()) {
            return
        }
        initOnce(app)
    }

    override fun onAppExit(){

    }
}
