/*
 * Checks that the history screen and the history strip on Main's My tab show what
 * ViewHistoryDatabase holds, open a video, and delete selected entries. setUp runs after startApp
 * has emptied the tables and inserts 2001 with timestamp 2 and 2003 with timestamp 1, so 2001 is
 * the newer entry and is expected in the first row of both lists. The tests drive each screen from
 * the Intent that its start function records on a host Activity.
 */
package com.welmerel.cartoon.video

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.db.ViewHistoryDatabase
import com.welmerel.cartoon.ui.activity.MainActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.activity.ViewHistoryActivity
import com.zaldaria.cartoon.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewHistoryTest {

    /**
     * These are created with the test instance, before setUp runs.
     */
    private val db = ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication())
    private val dao = db.getViewHistoryDao()

    @Before
    fun setUp() {
        VideoPage.startApp()
        runBlocking {
            // The two timestamps set the order: 2 is newer than 1. Only 2001 carries progress, 30
            // of a total of 60.
            dao.insert2(ViewHistory(uid = "2001", title = "Paper Lanterns", subTitle = "Episode 2", timestamp = 2L, progress = 30, total = 60, anthology = 2))
            dao.insert2(ViewHistory(uid = "2003", title = "Star Courier", subTitle = "Episode 1", timestamp = 1L, anthology = 1))
        }
    }

    @Test
    fun historyListsWatchedVideosOpensOneAndDeletesTheSelected() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ViewHistoryActivity.start(host)
        val page = Robolectric.buildActivity(ViewHistoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = page.binding.recyclerView
        VideoPage.waitFor("history shown", 50) { list.adapter!!.itemCount == 2 }
        assertTrue(VideoPage.texts(VideoPage.row(list, 0)).contains("Paper Lanterns"))

        // Outside edit mode, a tap opens VideoDetailActivity with the row's uid as the videoId
        // extra.
        VideoPage.row(list, 0).performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("2001", opened.getStringExtra("videoId"))

        // tvAction switches the list into selection mode. Position 1 is then 2003, the older
        // entry, which gets selected and deleted.
        page.binding.toolbar.tvAction.performClick()
        Thread.sleep(1000) // a row takes one click a second (wall clock), and the holders may have swapped rows
        VideoPage.row(list, 1).performClick()
        page.binding.deleteButton.performClick()
        VideoPage.waitFor("deleted", 50) { list.adapter!!.itemCount == 1 }
        // Deleting the entry from the list also removes its database row.
        assertNull(runBlocking { dao.findByUid("2003") })
    }

    /**
     * Jobs 23 and 34 from Main: the My tab's history strip lays out the watched videos side by side, newest first,
     * and opens either one without scrolling.
     */
    @Test
    fun theMyTabsHistoryStripShowsTheWatchedVideos() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.start(host)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        main.findViewById<View>(R.id.tab_my)!!.performClick()
        val strip = { main.findViewById<RecyclerView>(R.id.rv_view_history) }
        VideoPage.waitFor("strip filled", 50) { strip()?.adapter?.itemCount == 2 }
        val list = strip()!!
        // Both cards need holders without any scrolling, which means both fit in the strip at
        // once, as the check against its width confirms.
        VideoPage.waitFor("both cards laid out", 50) { list.findViewHolderForAdapterPosition(1) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue("second card within the strip", second.right <= list.width)
        assertTrue(VideoPage.texts(first).contains("Paper Lanterns"))
        // nextStartedActivity removes the Intent it returns, so it is read right after each click.
        first.performClick()
        assertEquals("2001", shadowOf(main).nextStartedActivity.getStringExtra("videoId"))
        second.performClick()
        assertEquals("2003", shadowOf(main).nextStartedActivity.getStringExtra("videoId"))
    }
}
