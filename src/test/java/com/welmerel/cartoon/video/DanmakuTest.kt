/*
 * Checks the danmaku overlay on the player: the keyword filter, the on/off toggle, sending as a
 * guest and as a signed-in user, and a send the server refuses. openPlaying opens video 2001 and
 * waits for PLAYING before any time is played on the looper. dialog waits until a tagged
 * DialogFragment has a view. send goes through the sendDanmukuText button and the
 * danmukuInputDialog. Results are read back from TestServer's danmaku table, the player's visible
 * texts and the shown toasts.
 */
package com.welmerel.cartoon.video

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DanmakuTest {

    @Before
    fun setUp() = VideoPage.startApp()

    /**
     * Every test here starts from a playing player, so VideoPage.play moves a running playback
     * forward.
     */
    private fun openPlaying(): VideoDetailActivity {
        val page = VideoPage.open("2001").get()
        VideoPage.waitFor("playing") { page.binding.cplayerView.playerState == SuperPlayerDef.PlayerState.PLAYING }
        return page
    }

    private fun dialog(page: VideoDetailActivity, tag: String): View {
        // A fragment found by its tag may not have built its view yet, so the wait is on the view.
        VideoPage.waitFor("$tag shown") { (page.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return (page.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Types the text into the page's danmaku input and taps Send. */
    private fun send(page: VideoDetailActivity, text: String) {
        page.binding.sendDanmukuText.performClick()
        val input = dialog(page, "danmukuInputDialog")
        input.findViewById<EditText>(R.id.et_reply)!!.setText(text)
        input.findViewById<View>(R.id.tv_send)!!.performClick()
    }

    @Test
    fun eachMinutesDanmakuShowsAtItsSecondUnlessFilteredOrSwitchedOff() {
        val page = openPlaying()
        val player = page.binding.cplayerView
        // The control is found by the text the player shows, and the keyword dialog is reached
        // through add_filter_keyword.
        VideoPage.withText(player, "Danmaku")!!.performClick()
        player.findViewById<View>(R.id.add_filter_keyword)!!.performClick()
        val keywordInput = dialog(page, "filterKeywordInput")
        keywordInput.findViewById<EditText>(R.id.et_filter_keyword)!!.setText("comes")
        keywordInput.findViewById<View>(R.id.tv_add)!!.performClick()

        // play advances the clock from wherever it stands, so the first check comes after 17 s and
        // the second after 27 s more. Text containing the keyword "comes" must stay hidden, while
        // other text appears.
        VideoPage.play(17)
        assertFalse(VideoPage.texts(player).any { "Here it comes!" in it })
        VideoPage.play(27)
        assertTrue(VideoPage.texts(player).any { "Best opening this season" in it })

        // One tap on the toggle both hides the send group and removes the danmaku already showing.
        page.binding.danmukuToggle.performClick()
        assertEquals(View.GONE, page.binding.groupDanmukuSend.visibility)
        assertFalse(VideoPage.texts(player).any { "Best opening this season" in it })
    }

    @Test
    fun sendingDanmakuAsksAGuestToLogInAndStoresTheUsersAtThePlayPosition() {
        val page = openPlaying()
        // setUp does not sign in, so the tap starts LoginRegisterActivity and opens no dialog.
        // nextStartedActivity reads the Intent that Robolectric recorded.
        page.binding.sendDanmukuText.performClick()
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // The sign-in happens on the page that is already open. The 5 s of play set the position
        // the danmaku is stored at.
        VideoPage.login()
        VideoPage.play(5)
        send(page, "Lantern time")
        VideoPage.waitFor("danmaku stored") {
            TestServer.server.table("danmaku").any { it.asJsonObject["content"].asString == "Lantern time" }
        }
        val sent = TestServer.server.table("danmaku").map { it.asJsonObject }.first { it["content"].asString == "Lantern time" }
        assertEquals(1, sent["anthology"].asInt)
        // time is stored in milliseconds, so 5 s of play gives 5000. Anthology 1 is the episode
        // that video 2001 opens on.
        assertEquals(5000L, sent["time"].asLong)
        VideoPage.waitFor("danmaku shown") { VideoPage.texts(page.binding.cplayerView).any { "Lantern time" in it } }
    }

    /** The server's refusal of a muted user's danmaku shows as a toast. */
    @Test
    fun aRefusedDanmakuShowsTheServersMessage() {
        VideoPage.login("muted@example.com", "muted123")
        val page = openPlaying()
        // shownToasts keeps every toast shown so far, so the count taken before sending lets the
        // wait detect a new one.
        val shown = VideoPage.toasts().size
        send(page, "Can anyone hear me")
        VideoPage.waitFor("refusal told") { VideoPage.toasts().size > shown }
        assertEquals("You are muted; publishing is closed to you", VideoPage.toasts().last())
    }
}
