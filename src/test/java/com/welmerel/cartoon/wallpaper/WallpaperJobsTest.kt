/*
 * Exercises the wallpaper screens end to end against TestServer under Robolectric: the waterfall
 * list with likes and a jump to collections, search with its keyword history, and the preview that
 * saves to the gallery or sets a wallpaper. Tests build real activities and act on their views.
 * They then call waitUntil, which runs the main looper while background work finishes, before
 * checking adapter items, toasts, the server's applauds table or Robolectric's content resolver
 * and WallpaperManager shadows. Every test starts logged out; those that need a user call logIn
 * first.
 */
package com.welmerel.cartoon.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.UserApi
import app.config.UserSession
import app.settings.HistoryStore
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.data.http.wallpaper.WallpaperUrl
import com.welmerel.cartoon.ui.activity.ApplyWallpaperListActivity
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import com.welmerel.cartoon.ui.activity.SearchWallpaperActivity
import com.welmerel.cartoon.ui.activity.WallpaperCollectionListActivity
import com.welmerel.cartoon.ui.activity.WallpaperListActivity
import com.welmerel.cartoon.ui.adapter.wallpaper.SearchWallpaperAdapter
import com.welmerel.cartoon.ui.adapter.wallpaper.WallpaperCollectionListAdapter
import com.welmerel.cartoon.ui.adapter.wallpaper.WaterfallWallpaperAdapter
import com.welmerel.cartoon.ui.dialog.SetWallpaperModeDialog
import com.zaldaria.cartoon.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Wallpapers (jobs 50-53): the waterfall and collections with likes, search with history, preview, save and apply. */
@RunWith(RobolectricTestRunner::class)
class WallpaperJobsTest {
    /**
     * Reads TestServer.server once before any test and discards the value, so the read is there
     * only for whatever its first access sets up.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    /**
     * Base URL of the test server, joined to paths with no slash in between, as in
     * ${base}files/wallpaper-5001.png.
     */
    private val base get() = TestServer.server.baseUrl()

    /**
     * Clears any session an earlier test left, so like and login behaviour depends only on whether
     * the test calls logIn.
     */
    @Before
    fun loggedOut() = UserSession.logout()

    /**
     * Polls done for up to 5000 ms of real time and fails with "timed out waiting for" plus the
     * label. Each round advances the main looper by 50 ms so posted and delayed callbacks run,
     * then sleeps 20 ms so work on other threads, such as server calls, can progress.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun logIn() {
        // Logs in through UserApi against the test server; the !! fails the test if the reply
        // carries no data.
        UserSession.login(runBlocking { UserApi.login("user@example.com", "user123") }.data!!)
    }

    /**
     * Server rows of the applauds table for one wallpaper; both fields are compared as strings, so
     * the Int id 5003 matches a stored "5003".
     */
    private fun applauds(id: Int) = TestServer.server.table("applauds")
        .map { it.asJsonObject }.filter { it["kind"].asString == "wallpaper" && it["targetId"].asString == "$id" }

    private fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
        // Rows are bound only once laid out, so the row is scrolled to and the main looper idled
        // before its holder is looked up; the !! fails if it is still unbound.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun waterfallLikesAWallpaperAndItsCategoryTileOpensTheCollections() {
        logIn()
        val activity = Robolectric.buildActivity(WallpaperListActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rv)
        val adapter = list.adapter as WaterfallWallpaperAdapter
        waitUntil("the waterfall") { adapter.itemCount == 6 }
        val position = adapter.items.indexOfFirst { it.wallpaperId == 5003 }

        list.holderAt(position).itemView.requireViewById<TextView>(R.id.tv_like).performClick()
        waitUntil("the like") { adapter.items[position].isLike() }
        // The like stores exactly one applaud row, made by the logged-in user (id 1002 on the test
        // server), and the row's counter then shows 1.
        assertEquals(listOf("1002"), applauds(5003).map { it["userId"].asString })
        assertEquals("1", list.holderAt(position).itemView.requireViewById<TextView>(R.id.tv_like).text.toString())

        // A second tap takes the like back (after the click debounce).
        Thread.sleep(1100)
        list.holderAt(position).itemView.requireViewById<TextView>(R.id.tv_like).performClick()
        waitUntil("the unlike") { !adapter.items[position].isLike() }
        assertTrue(applauds(5003).isEmpty())
        assertEquals(0, adapter.items[position].applaudCount)

        // Tapping the image in row 0 starts the collection list. Robolectric records that start
        // but does not launch it, so the recorded intent is used to build the activity.
        list.holderAt(0).itemView.requireViewById<android.view.View>(R.id.iv_wallpaper).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperCollectionListActivity::class.java.name, opened.component!!.className)
        val collections = Robolectric.buildActivity(WallpaperCollectionListActivity::class.java, opened).setup().get()
        val sets = collections.requireViewById<RecyclerView>(R.id.rv).adapter as WallpaperCollectionListAdapter
        waitUntil("the collections") { sets.itemCount == 1 }
        assertEquals("Sky scenes", sets.items[0].name)
        assertEquals(listOf("${base}files/wallpaper-5001.png", "${base}files/wallpaper-5002.png"), sets.items[0].urls.map { it.originalUrl })
    }

    @Test
    fun likingWhileLoggedOutOpensLoginAndSendsNothing() {
        val activity = Robolectric.buildActivity(WallpaperListActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rv)
        val adapter = list.adapter as WaterfallWallpaperAdapter
        waitUntil("the waterfall") { adapter.itemCount == 6 }
        val position = adapter.items.indexOfFirst { it.wallpaperId == 5004 }

        list.holderAt(position).itemView.requireViewById<TextView>(R.id.tv_like).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(applauds(5004).isEmpty())
    }

    @Test
    fun searchFindsWallpapersByNameAndKeepsTheKeywordsNewestFirst() {
        HistoryStore.wallpaperSearchHistory = ""
        val activity = Robolectric.buildActivity(SearchWallpaperActivity::class.java).setup().get()
        val input = activity.requireViewById<TextView>(R.id.et_search)
        val adapter = activity.requireViewById<RecyclerView>(R.id.rv).adapter as SearchWallpaperAdapter

        // An empty keyword only shows the search hint toast and leaves the history untouched.
        input.text = ""
        activity.requireViewById<TextView>(R.id.tv_search).performClick()
        assertEquals(activity.getString(R.string.home_input_search_hint), toastText())
        assertEquals("", HistoryStore.wallpaperSearchHistory)

        // Trace of the history: "night", then "lantern^#^night". The repeated "night" then moves
        // to the front instead of being added twice, giving "night^#^lantern".
        for (keyword in listOf("night", "lantern", "night")) {
            input.text = keyword
            activity.requireViewById<TextView>(R.id.tv_search).performClick()
            // The URL check matters: every keyword finds exactly one wallpaper, so a size check
            // alone would pass on the previous keyword's result.
            waitUntil("results for $keyword") { adapter.items.size == 1 && adapter.items[0].originalUrl.contains(if (keyword == "night") "5002" else "5003") }
        }
        assertEquals("night^#^lantern", HistoryStore.wallpaperSearchHistory)

        input.text = "nothing like this"
        activity.requireViewById<TextView>(R.id.tv_search).performClick()
        waitUntil("the empty result") { adapter.items.isEmpty() }
        assertTrue(activity.requireViewById<TextView>(R.id.tv_empty_hint).isShown)
    }

    private fun openPreview(vararg urls: WallpaperUrl): ApplyWallpaperListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyWallpaperListActivity::class.java)
            .putParcelableArrayListExtra("imageUrls", arrayListOf(*urls)).putExtra("index", 0)
        return Robolectric.buildActivity(ApplyWallpaperListActivity::class.java, intent).setup().get()
    }

    @Test
    fun previewSavesTheOriginalToTheGallery() {
        val activity = openPreview(WallpaperUrl("${base}files/wallpaper-5001-thumb.png", "${base}files/wallpaper-5001.png"))

        activity.requireViewById<android.view.View>(R.id.iv_download).performClick()
        val saved = activity.getString(R.string.wpa_save_wallpaper_success)
        waitUntil("the save") { toastText() == saved }

        // single() fails unless exactly one gallery insert was made; its display name must be
        // cartoon_wallpaper_ followed by digits and .png.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("cartoon_wallpaper_\\d+\\.png")))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun applySetsTheChosenScreenOnlyAndFailsWhenTheImageCannotBeHad() {
        // The second page points at a path named none, which this test expects the apply step to
        // fail on.
        val activity = openPreview(
            WallpaperUrl("${base}files/wallpaper-5002-thumb.png", "${base}files/wallpaper-5002.png"),
            WallpaperUrl("${base}files/none", "${base}files/none"))
        val manager = shadowOf(WallpaperManager.getInstance(activity))

        activity.requireViewById<android.view.View>(R.id.tv_apply).performClick()
        // Idling commits the mode dialog's fragment transaction, so it can then be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("setWallpaperModeHint") as SetWallpaperModeDialog
        dialog.requireView().requireViewById<android.view.View>(R.id.tv_lock).performClick()
        val set = activity.getString(R.string.wpa_apply_wallpaper_success)
        waitUntil("the wallpaper") { toastText() == set }
        // Choosing the lock screen must set only the lock bitmap and leave the system one empty.
        assertNotNull(manager.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Switches to the second page without animation; the 1100 ms sleep outlasts the click
        // debounce that would otherwise swallow the second apply tap.
        activity.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_wallpaper).setCurrentItem(1, false)
        Thread.sleep(1100)
        activity.requireViewById<android.view.View>(R.id.tv_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("setWallpaperModeHint") as SetWallpaperModeDialog)
            .requireView().requireViewById<android.view.View>(R.id.tv_desktop).performClick()
        val failed = activity.getString(R.string.wpa_apply_wallpaper_failure)
        waitUntil("the failure") { toastText() == failed }
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
