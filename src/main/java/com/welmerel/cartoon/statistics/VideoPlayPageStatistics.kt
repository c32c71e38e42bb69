/*
 * Both events go through send(), which adds the videoId and anthology of getVideoPlayInfo() and
 * drops the event when that returns null. onResume records the start time that the next onPause
 * measures from, so the instance must observe the page's lifecycle.
 */
package com.welmerel.cartoon.statistics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsTracker
import tracking.VideoPlayInfo

/**
 * Play-page statistics: report() sends the video and episode the page shows; while it observes the
 * page's lifecycle, each pause sends how many seconds the page was in front.
 */
abstract class VideoPlayPageStatistics : DefaultLifecycleObserver {

    private var resumedAt = 0L

    abstract fun getVideoPlayInfo(): VideoPlayInfo?

    fun report() {
        send("videoPlayPage", hashMapOf())
    }

    override fun onResume(owner: LifecycleOwner) {
        resumedAt = System.currentTimeMillis()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Elapsed milliseconds are divided as Longs and truncated, so a stay of 2,999 ms is sent
        // as 2 seconds.
        send("videoPlayPageStay", hashMapOf("seconds" to (System.currentTimeMillis() - resumedAt) / 1000))
    }

    private fun send(eventName: String, map: HashMap<String, Any>) {
        val info = getVideoPlayInfo() ?: return
        map["videoId"] = info.videoId
        map["anthology"] = info.anthology
        AnalyticsTracker.sendEvent(eventName, map)
    }
}
