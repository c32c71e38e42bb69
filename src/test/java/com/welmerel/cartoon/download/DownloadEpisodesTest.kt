/*
 * Drives the episode download screen as the video page opens it. The video's details are fetched
 * from the test server, the screen is started with the routes that allow downloads, and an
 * episode's download icon is tapped. One test follows a download into VideoDownloadManager's
 * store, the file on disk and the adapter. The other turns on the server's reward-ad gate and
 * reloads CommonConfigManager, then checks that the hint dialog's download button only shows a
 * toast and queues nothing. DownloadsStart provides the shared setup and waiting.
 */
package com.welmerel.cartoon.download

import app.api.EmptyData
import app.config.CommonConfigManager
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.DownloadVideoActivity
import com.welmerel.cartoon.ui.adapter.download.DownloadVideoAdapter
import com.welmerel.cartoon.ui.dialog.DownloadVideoHintDialog
import com.zaldaria.cartoon.R
import download.VideoDownloadManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DownloadEpisodesTest {
    @Before
    fun setUp() = DownloadsStart.start()

    /** Opens the download screen as the video page's download icon does: with the routes that allow downloads. */
    private fun open(videoId: String): DownloadVideoActivity {
        // data and videoDetail are non-null only for a video the server knows; !! fails the test
        // otherwise.
        val info = runBlocking { EmptyData.fetchVideoDetail(videoId) }.data!!.videoDetail!!
        val videoPage = DownloadsStart.host()
        DownloadVideoActivity.start(videoPage, info.videoId, info.name, info.cover, ArrayList(info.routeList.filter { it.isDownload == 1 }))
        val activity = Robolectric.buildActivity(DownloadVideoActivity::class.java, DownloadsStart.nextStarted(videoPage))
            .setup().visible().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_anthology)!!
        // The episode list fills after the screen loads, so clicks must wait for its rows.
        assertTrue(DownloadsStart.waitFor { list.childCount > 0 })
        return activity
    }

    /** The text of the last toast: the app's toasts carry the platform toast layout. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    private fun clickEpisode(activity: DownloadVideoActivity, index: Int) {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_anthology)!!
        // index is the row's position among laid-out children, so 1 is the second episode shown.
        list.getChildAt(index).findViewById<android.view.View>(R.id.iv_download_status)!!.performClick()
    }

    @Test
    fun anEpisodeDownloadsFromTheServerIntoTheDownloadList() {
        val activity = open("2003")
        clickEpisode(activity, 1)

        // Waits for a stored item with downloadState 1, the state the assertions below treat as a
        // finished download.
        assertTrue(DownloadsStart.waitFor { runBlocking { VideoDownloadManager.queryVideoItems("2003") }.any { it.downloadState == 1 } })
        val item = runBlocking { VideoDownloadManager.queryVideoItems("2003") }.single()
        // Row 1 counts from zero while anthologyPosition counts from one, so the second row is
        // episode 2.
        assertEquals(2, item.anthologyPosition)
        // Downloading the URL again and comparing bytes proves the saved file is the whole server
        // response.
        assertArrayEquals(URL(item.downloadUrl).readBytes(), File(item.filePath).readBytes())
        val adapter = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_anthology)!!.adapter as DownloadVideoAdapter
        // The adapter's data updates apart from the store, so its row is waited for separately.
        assertTrue(DownloadsStart.waitFor { adapter.data[1].downloadState == 1 })
    }

    @Test
    fun withTheRewardAdGateOnAndNoAdToWatchNothingIsDownloaded() {
        // Changes the server's live config object, which later requests and other tests also see;
        // the finally block puts it back.
        val adSwitch = TestServer.server.config().getAsJsonObject("ad_switch")
        adSwitch.addProperty("downloadStimulate", 1)
        try {
            CommonConfigManager.loadCommonConfig()
            // loadCommonConfig finishes in the background, so the switch is polled until the app
            // sees it.
            assertTrue(DownloadsStart.waitFor { CommonConfigManager.isDownloadStimulateEnabled() })
            val activity = open("2002")
            clickEpisode(activity, 0)
            assertTrue(DownloadsStart.waitFor { activity.supportFragmentManager.findFragmentByTag("downloadVideoHint") != null })
            val hint = activity.supportFragmentManager.findFragmentByTag("downloadVideoHint") as DownloadVideoHintDialog
            hint.binding.tvDownload.performClick()
            // Not asserted here; a toast that never came shows up below as a null mismatch.
            DownloadsStart.waitFor { toast() != null }

            assertEquals("广告请求失败", toast())
            assertTrue(runBlocking { VideoDownloadManager.queryVideoItems("2002") }.isEmpty())
            // Neither a stored item nor a task exists, so the gate stopped the download before
            // anything was queued.
            assertTrue(VideoDownloadManager.getDownloadTasks().isEmpty())
        } finally {
            // Restores the gate and waits until the app reads it as off, so later tests in the
            // same JVM start with downloads ungated.
            adSwitch.addProperty("downloadStimulate", 0)
            CommonConfigManager.loadCommonConfig()
            DownloadsStart.waitFor { !CommonConfigManager.isDownloadStimulateEnabled() }
        }
    }
}
