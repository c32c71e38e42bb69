/*
 * Checks the My Downloads list and one video's download detail page. Episode 1 is really
 * downloaded through VideoDownloadManager, while episode 2 is written straight into the download
 * database as a paused item at 40%. The list row must sum up both episodes. Opening the row leads
 * to the detail page, where edit, select all and delete must empty the store, show the empty hint
 * and remove the downloaded file from disk.
 */
package com.welmerel.cartoon.download

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.EmptyData
import com.welmerel.cartoon.ui.activity.DownloadVideoDetailActivity
import com.welmerel.cartoon.ui.activity.MyVideoDownloadActivity
import com.xh.videodownload.db.VideoDownloadDatabase
import com.xh.videodownload.db.VideoItem
import com.zaldaria.cartoon.R
import download.VideoDownloadManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ManageDownloadsTest {
    @Before
    fun setUp() = DownloadsStart.start()

    /**
     * Queries afresh on every call, so each wait sees the store's latest rows.
     */
    private fun items() = runBlocking { VideoDownloadManager.queryVideoItems("2001") }

    @Test
    fun myDownloadsShowEachVideosProgressAndDeletingEpisodesRemovesTheirFiles() {
        // Episode 1 downloaded as the download screen queues it; episode 2 left part-way, as a paused task leaves it.
        val url = runBlocking { EmptyData.fetchDownloadUrl("2001", 1, 1) }.data!!.downloadUrl
        VideoDownloadManager.startDownload(VideoItem("2001", 1, 1, url, "Paper Lanterns", "Episode 1", downloadState = 3, createTime = 2))
        assertTrue(DownloadsStart.waitFor { items().any { it.downloadState == 1 } })
        runBlocking {
            // Saved through the DAO, so no task runs for it and its progress of 40, fileSize of
            // 100 and state stay exactly as written.
            VideoDownloadDatabase.getDatabase(RuntimeEnvironment.getApplication()).videoItemDao().save(
                VideoItem("2001", 2, 1, url, "Paper Lanterns", "Episode 2", downloadProgress = 40, downloadState = 2, fileSize = 100, createTime = 1))
        }
        // The path is taken before deletion so that the file's removal can be checked at the end.
        val file = File(items().first { it.anthologyPosition == 1 }.filePath)
        assertTrue(file.exists())

        val myPage = DownloadsStart.host()
        MyVideoDownloadActivity.start(myPage)
        val list = Robolectric.buildActivity(MyVideoDownloadActivity::class.java, DownloadsStart.nextStarted(myPage)).setup().visible().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_my_video_download)!!
        // Both episodes belong to video 2001, so the list shows a single row for them.
        assertTrue(DownloadsStart.waitFor { rows.childCount == 1 })
        val row = rows.getChildAt(0)
        assertEquals("Paper Lanterns", row.findViewById<TextView>(R.id.tv_video_name)!!.text.toString())
        assertEquals("Paused: Episode 2", row.findViewById<TextView>(R.id.tv_current_download_anthology)!!.text.toString())
        // 40 is the downloadProgress written for episode 2 above.
        assertEquals(40, row.findViewById<ProgressBar>(R.id.pb_current_download_progress)!!.progress)
        // Only the start is compared, because the rest of the text depends on the real file's
        // size.
        assertTrue(row.findViewById<TextView>(R.id.tv_anthology_count_and_size)!!.text.startsWith("2 episodes"))

        row.performClick()
        // The row click starts the detail page from the list activity, so that activity is asked
        // for the intent.
        val detail = Robolectric.buildActivity(DownloadVideoDetailActivity::class.java, DownloadsStart.nextStarted(list)).setup().visible().get()
        val episodes = detail.findViewById<RecyclerView>(R.id.rv_download_video_detail)!!
        assertTrue(DownloadsStart.waitFor { episodes.childCount == 2 })
        detail.binding.edit.performClick()
        detail.binding.selectAllIcon.performClick()
        detail.binding.delete.performClick()

        assertTrue(DownloadsStart.waitFor { items().isEmpty() && detail.binding.tvEmptyHint.visibility == View.VISIBLE })
        assertFalse(file.exists())
    }
}
