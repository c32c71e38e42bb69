/*
 * Checks, through the real video detail page under Robolectric, how many limited episodes a
 * logged-out guest may watch in a day. Each test starts the app in setUp. chooseThirdEpisode then
 * opens video "2003", waits for playback, clicks the third episode in the list and waits until
 * that episode has left LOADING. With no history, the episode plays and becomes the only history
 * entry. When an entry is already stored, even for another video, the player is paused and the
 * login hint fragment appears.
 */
package com.welmerel.cartoon.video

import androidx.recyclerview.widget.RecyclerView
import app.prefs.PlayHistoryStore
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Star Courier (2003) has four episodes: only the third is neither among the first two nor the last. */
@RunWith(RobolectricTestRunner::class)
class WatchLimitTest {

    @Before
    fun setUp() = VideoPage.startApp()

    private fun chooseThirdEpisode(): VideoDetailActivity {
        val page = VideoPage.open("2003").get()
        val player = page.binding.cplayerView
        VideoPage.waitFor("playing") { player.playerState == SuperPlayerDef.PlayerState.PLAYING }
        val episodes = page.findViewById<RecyclerView>(R.id.rv_play_list)!!
        episodes.scrollToPosition(3)
        // RecyclerView binds holders only for rows laid out on screen, so row 3 is first scrolled
        // into view and its holder waited for before the click.
        VideoPage.waitFor("episodes listed", 50) { episodes.findViewHolderForAdapterPosition(3) != null }
        episodes.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        VideoPage.waitFor("third episode started") { player.playingIndex == 2 && player.playerState != SuperPlayerDef.PlayerState.LOADING }
        return page
    }

    @Test
    fun aGuestMayWatchOneLimitedEpisodeADay() {
        val page = chooseThirdEpisode()
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, page.binding.cplayerView.playerState)
        assertNull(page.supportFragmentManager.findFragmentByTag("showToLoginHint"))
        assertEquals(listOf(PlayHistoryStore.SimplePlayHistory("2003", 3)), PlayHistoryStore.loadHistories().playHistoriesList)
    }

    @Test
    fun aGuestWhoWatchedALimitedEpisodeTodayIsAskedToLogIn() {
        PlayHistoryStore.addHistory(PlayHistoryStore.SimplePlayHistory("2001", 7))
        val page = chooseThirdEpisode()
        VideoPage.waitFor("login asked") { page.supportFragmentManager.findFragmentByTag("showToLoginHint") != null }
        assertEquals(SuperPlayerDef.PlayerState.PAUSE, page.binding.cplayerView.playerState)
    }
}
