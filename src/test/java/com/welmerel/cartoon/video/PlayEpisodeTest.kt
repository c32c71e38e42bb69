/*
 * Plays video 2001, switches episodes from the play list, and checks that the entry kept in
 * ViewHistoryDatabase makes the next visit resume at the same episode and position. It then checks
 * that a related video reloads the same page. The first ActivityController is kept so that page
 * can be taken through pause, stop and destroy before a second page opens.
 */
package com.welmerel.cartoon.video

import androidx.recyclerview.widget.RecyclerView
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.welmerel.cartoon.db.ViewHistoryDatabase
import com.zaldaria.cartoon.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayEpisodeTest {

    @Before
    fun setUp() = VideoPage.startApp()

    @Test
    fun choosingAnEpisodePlaysItAndTheNextVisitResumesThere() {
        val page = VideoPage.open("2001")
        val player = page.get().binding.cplayerView
        VideoPage.waitFor("first episode playing") { player.playerState == SuperPlayerDef.PlayerState.PLAYING }
        assertEquals(1, player.playingModel.videoAnthology)

        val episodes = page.get().findViewById<RecyclerView>(R.id.rv_play_list)!!
        episodes.scrollToPosition(2)
        VideoPage.waitFor("episodes listed", 50) { episodes.findViewHolderForAdapterPosition(2) != null }
        // Tapping adapter position 2 plays the second episode: playingIndex becomes 1 and the
        // stored anthology becomes 2.
        episodes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        VideoPage.waitFor("second episode playing") {
            player.playingIndex == 1 && player.playerState == SuperPlayerDef.PlayerState.PLAYING
        }
        VideoPage.play(3)
        val dao = ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication()).getViewHistoryDao()
        // findByUid is a suspend call, so it runs in runBlocking inside the wait. Three 1-second
        // steps of play give a progress of 3L.
        VideoPage.waitFor("history kept") { runBlocking { dao.findByUid("2001") }?.progress == 3L }
        assertEquals(2, runBlocking { dao.findByUid("2001") }!!.anthology)
        // The first page is destroyed before the second opens, so the resume has to come from the
        // database.
        page.pause().stop().destroy()

        val page2 = VideoPage.open("2001").get()
        val again = page2.binding.cplayerView
        VideoPage.waitFor("resumed") { again.playerState == SuperPlayerDef.PlayerState.PLAYING }
        assertEquals(2, again.playingModel.videoAnthology)
        // The second page must read back episode 2 at progress 3 from the history written above.
        assertEquals(3L, again.playingProgress)

        // A related video reloads the page with that video.
        VideoPage.row(page2.findViewById(R.id.rv_relevancy_video)!!, 0).performClick()
        VideoPage.waitFor("related video playing") {
            again.playerState == SuperPlayerDef.PlayerState.PLAYING && again.playingModel.url.contains("2003")
        }
        assertEquals("2003", page2.videoId)
    }
}
