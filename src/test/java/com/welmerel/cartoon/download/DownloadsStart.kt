/*
 * Brings up what the download screens need, pointed at the test server. It initialises the app
 * holder, the key-value store, the network and the download manager, and gives the phone enough
 * free storage. It also offers helpers to open screens from a plain host activity and to wait on
 * background work while the main looper runs.
 */
package com.welmerel.cartoon.download

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.config3.AppHolder
import app.config3.DefaultAppInfo
import app.http2.ApiConfig
import app.http2.HttpHelper
import com.welmerel.cartoon.TestServer
import download.VideoDownloadManager
import kvstore.MmkvInitializer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** What the app does at start for these screens (app info, key-value store, network, downloader), pointed at the server stand-in. */
object DownloadsStart {
    fun start() {
        // Touched only for the initialisation reading it causes; the value is unused.
        TestServer.server
        // Calling this in every test does nothing more after the first, because installed is lazy.
        AndroidHttpHeaders.installed
        val app = RuntimeEnvironment.getApplication()
        // The phone's storage has room for the downloads.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 10_000, 10_000, 10_000)
        AppHolder.init(DefaultAppInfo.Builder().setApp(app).setApplicationId("com.zaldaria.cartoon").build())
        MmkvInitializer.initialize(app)
        HttpHelper.setupNetwork(ApiConfig.baseUrl)
        VideoDownloadManager.init(app)
    }

    /** A screen of the app's to open others from, as the app opens them from its screens. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen [from] asked to open last, by the Intent the app's code built. */
    fun nextStarted(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** Runs the main looper until [done] holds, for up to 20 s of background work. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Idling runs work posted to the main thread, so UI updates from background threads
            // land before done is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The deadline is checked after done, so a condition met at the last moment still
            // counts; callers assert on the false result.
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }
}
