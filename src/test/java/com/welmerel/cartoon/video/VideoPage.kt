/*
 * Gathers the helpers the video-page tests share. startApp puts the app into a known state before
 * each test: network set up, signed out, no danmaku filter words and empty view history. login
 * signs in through UserApi. waitFor, play and row drive the main looper and must be called from
 * the test thread. texts, withText and toasts read only what views show.
 */
package com.welmerel.cartoon.video

import android.app.Activity
import android.os.Looper
import app.analytics2.PageSource
import app.api.UserApi
import app.config.UserSession
import app.http2.ApiConfig
import app.http2.HttpHelper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.tencent.liteav.demo.superplayer.DanmukuPersistStorage
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import kotlinx.coroutines.runBlocking
import app.util2.SpUtil
import com.welmerel.cartoon.db.ViewHistoryDatabase
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the video-page tests share: the app's start-up pieces, sign-in and the page opened as the app opens it. */
object VideoPage {

    /** The app (started by its Application) pointed at the server stand-in, signed out, with no history kept. */
    fun startApp() {
        // This is read only so that its holder is initialised before the network is set up.
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app) // what utilcode's provider in the manifest does on a device; Robolectric installs no providers
        HttpHelper.setupNetwork(ApiConfig.baseUrl)
        // Logging out only when signed in leaves a fresh session as it is.
        if (UserSession.isLoggedIn) UserSession.logout()
        DanmukuPersistStorage.getInstance().saveFilterKeywords(emptyArray())
        // Room does not allow clearAllTables on the main thread, so it runs on its own thread and
        // is joined at once.
        thread { ViewHistoryDatabase.getDatabase(app).clearAllTables() }.join()
        SpUtil.putString("no_login_play_history", "", commit = true)
    }

    fun login(email: String = "user@example.com", password: String = "user123") {
        // data!! makes a failed sign-in throw here, not later in the test.
        UserSession.login(runBlocking { UserApi.login(email, password) }.data!!)
    }

    /** Opens the page with the Intent VideoDetailActivity.start builds from a list screen. */
    fun open(videoId: String, pinTopCommentId: Long = 0L): ActivityController<VideoDetailActivity> {
        // A throwaway host Activity receives start's Intent, so the page is built from exactly
        // what start puts in it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoDetailActivity.start(host, videoId, PageSource.HOME_VIDEO_LIST, pinTopCommentId)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup()
    }

    /**
     * Runs the main looper until the condition holds, waiting up to 10 s (the machine is shared) for the server and background work;
     * stepMs > 0 also moves the clock on each round (animations, delayed refreshes).
     */
    fun waitFor(what: String, stepMs: Long = 0, condition: () -> Boolean) {
        // Each round optionally advances the clock by stepMs, idles the looper, tests the
        // condition, then sleeps 20 ms so background threads and the server can progress. For
        // example, 40 rounds at a step of 50 ms move the looper clock by 2 s.
        val end = System.currentTimeMillis() + 10000
        while (true) {
            if (stepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The deadline is checked after the condition, so a success in the last round still
            // counts.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Lets the player's clock run on by that many seconds. */
    fun play(seconds: Long) {
        // The clock moves one second at a time, so work posted within each second runs before the
        // next step. play(5) advances it by 5 s.
        repeat(seconds.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /** Every text a view tree shows, for reading what the player and lists display. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> if (view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    /** The first view under root that shows exactly this text. */
    fun withText(root: View, text: String): View? = when {
        // Unlike texts, this ignores visibility and returns the first match found depth-first.
        root is TextView && root.text.toString() == text -> root
        // A TextView that does not match is not a ViewGroup, so it yields null and the search
        // moves to the next sibling.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** The texts of the toasts shown so far (the app's toasts carry their own text view). */
    fun toasts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { toast -> toast.view?.let { texts(it) } ?: emptyList() }

    /** The row a list shows for that adapter position, once it is laid out. */
    fun row(list: RecyclerView, position: Int): View {
        // A holder exists only for a position that has been laid out, so the list scrolls there
        // first and then waits.
        list.scrollToPosition(position)
        waitFor("row $position laid out", 50) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
