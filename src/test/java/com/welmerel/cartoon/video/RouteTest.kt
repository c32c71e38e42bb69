/*
 * Covers the player's source routes: a plain switch, a VIP route that stays locked until
 * UserSession.renewVip, and the automatic move on after a route fails. playing() waits for PLAYING
 * with a URL ending in route=id. chooseRoute opens the route popup from the intro row and taps the
 * first laid-out row whose text starts with the given name. endVip clears the VIP state after each
 * test.
 */
package com.welmerel.cartoon.video

import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.UserSession
import app.settings.UserSettings
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.dialog.BecomeVipHintDialog
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Before
    fun setUp() = VideoPage.startApp()

    /** The local VIP lasts 3 hours in the session: other tests start without it. */
    @After
    fun endVip() {
        UserSettings.localVipExpirationTime = 0L
        // Calling setLong with a null receiver treats expiresAt as a static field, which is
        // reached here through reflection.
        UserSession::class.java.getDeclaredField("expiresAt").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun playing(page: VideoDetailActivity, routeId: Int) = VideoPage.waitFor("route $routeId playing") {
        page.binding.cplayerView.playerState == SuperPlayerDef.PlayerState.PLAYING &&
            page.binding.cplayerView.playingModel.url.endsWith("route=$routeId")
    }

    /** Taps "switch route" on the intro row and then the route of that name in the popup. */
    private fun chooseRoute(page: VideoDetailActivity, name: String) {
        page.findViewById<TextView>(R.id.tv_switch_video_source_route)!!.performClick()
        // latestPopupWindow is the popup Robolectric saw shown most recently, so it has to be read
        // right after the tap.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PopupWindow
        val routes = popup.contentView.findViewById<RecyclerView>(R.id.rv)!!
        // Only rows that are laid out are searched. startsWith lets a name match a row that shows
        // more text after it.
        VideoPage.waitFor("routes listed", 50) { routes.childCount > 0 }
        (0 until routes.childCount).map { routes.getChildAt(it) }
            .first { row -> VideoPage.texts(row).any { it.startsWith(name) } }.performClick()
    }

    @Test
    fun theRoutePopupSwitchesThePlayerToTheChosenRoute() {
        val page = VideoPage.open("2003").get()
        playing(page, 1)
        chooseRoute(page, "Line 2")
        playing(page, 3)
        assertEquals(3, page.currentSourceRoute.routeId)
    }

    @Test
    fun aVipRouteStaysLockedWithoutValidVipAndTheRewardAdThatCannotLoadUnlocksNothing() {
        val page = VideoPage.open("2001").get()
        playing(page, 1)
        chooseRoute(page, "HD line")
        // Without VIP, choosing this route opens BecomeVipHintDialog under the tag showVipHint.
        VideoPage.waitFor("VIP hint") { page.supportFragmentManager.findFragmentByTag("showVipHint") != null }
        val hint = page.supportFragmentManager.findFragmentByTag("showVipHint") as BecomeVipHintDialog
        hint.binding.tvConfirm.performClick()
        // Confirming asks for a reward ad, and the test waits for the toast text shown when the ad
        // cannot load.
        VideoPage.waitFor("ad load error told") { VideoPage.toasts().contains("广告请求失败") }
        // One more second of play shows that the route does not change late and that the session
        // is still not valid.
        VideoPage.play(1)
        assertFalse(UserSession.isValid)
        assertEquals(1, page.currentSourceRoute.routeId)

        // After renewVip the session is valid, so the same choice now plays route 2.
        UserSession.renewVip()
        chooseRoute(page, "HD line")
        playing(page, 2)
    }

    @Test
    fun aRouteThatFailsToPlayIsReportedAndThePlayerMovesToTheNextRoute() {
        val page = VideoPage.open("2002").get()
        playing(page, 1)
        // For video 2002, the last play report names route 4 and anthology 1, while playing(page,
        // 1) shows the player went on to route 1.
        val report = TestServer.server.table("playReports").map { it.asJsonObject }
            .last { it["videoId"].asString == "2002" }
        assertEquals(4, report["routeId"].asInt)
        assertEquals(1, report["anthology"].asInt)
        assertTrue(VideoPage.toasts().contains(page.getString(R.string.vd_play_error_and_change_video_source_route_hint)))
    }
}
