/*
 * Downloads both episodes of one video and opens their detail page as My Downloads does, then taps
 * the second episode and checks the local player. The player must reach the playing state, list
 * both episodes with the second selected, and show its title. It must also open exactly that
 * episode's file. ShadowMediaPlayer's media-info provider records every data source the player
 * asks about, which is how the played file is seen.
 */
package com.welmerel.cartoon.download

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.EmptyData
import com.welmerel.cartoon.ui.activity.DownloadVideoDetailActivity
import com.welmerel.cartoon.ui.activity.PlayLocalVideoActivity
import com.xh.videodownload.db.VideoItem
import com.zaldaria.cartoon.R
import download.VideoDownloadManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class PlayOfflineTest {
    /**
     * A new test instance per test starts this list empty; the provider adds each source the
     * decoder is given.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        DownloadsStart.start()
        // The phone's decoder plays any file it is given as a one-minute clip.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @Test
    fun aDownloadedEpisodePlaysFromItsFileWithTheVideosOtherEpisodesListed() {
        for (episode in 1..2) {
            val url = runBlocking { EmptyData.fetchDownloadUrl("2002", episode, 1) }.data!!.downloadUrl
            VideoDownloadManager.startDownload(VideoItem("2002", episode, 1, url, "Robot Bakery", "Episode $episode", downloadState = 3))
        }
        // Re-queries on each call and keeps only finished items, those with downloadState 1.
        val done = { runBlocking { VideoDownloadManager.queryVideoItems("2002") }.filter { it.downloadState == 1 } }
        assertTrue(DownloadsStart.waitFor { done().size == 2 })

        val myDownloads = DownloadsStart.host()
        DownloadVideoDetailActivity.start(myDownloads, "2002", "Robot Bakery")
        val detail = Robolectric.buildActivity(DownloadVideoDetailActivity::class.java, DownloadsStart.nextStarted(myDownloads)).setup().visible().get()
        val episodes = detail.findViewById<RecyclerView>(R.id.rv_download_video_detail)!!
        assertTrue(DownloadsStart.waitFor { episodes.childCount == 2 })
        // Child 1 counts from zero, so it is episode 2.
        episodes.getChildAt(1).performClick()

        val player = Robolectric.buildActivity(PlayLocalVideoActivity::class.java, DownloadsStart.nextStarted(detail)).setup().visible().get()
        val video = player.binding.videoPlayer
        assertTrue(DownloadsStart.waitFor { video.currentPlayState == VideoView.STATE_PLAYING })
        val list = player.findViewById<RecyclerView>(R.id.rv_local_video)!!
        assertTrue(DownloadsStart.waitFor { list.childCount == 2 })
        assertTrue(list.getChildAt(1).isSelected)
        // A one-element list means the player opened only episode 2's file; converting the path
        // with DataSource.toDataSource matches what the shadow recorded.
        assertEquals(listOf(DataSource.toDataSource(done().first { it.anthologyPosition == 2 }.filePath)), played)
        assertEquals("Episode 2", player.findViewById<TextView>(xyz.doikki.videocontroller.R.id.title)!!.text.toString())
    }
}
