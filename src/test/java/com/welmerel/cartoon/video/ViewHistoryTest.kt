package com.welmerel.cartoon.video

import android.app.Activity
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.db.ViewHistoryDatabase
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.activity.ViewHistoryActivity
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

    private val db = ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication())
    private val dao = db.getViewHistoryDao()

    @Before
    fun setUp() {
        VideoPage.startApp()
        runBlocking {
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

        VideoPage.row(list, 0).performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("2001", opened.getStringExtra("videoId"))

        page.binding.toolbar.tvAction.performClick()
        Thread.sleep(1000) // a row takes one click a second (wall clock), and the holders may have swapped rows
        VideoPage.row(list, 1).performClick()
        page.binding.deleteButton.performClick()
        VideoPage.waitFor("deleted", 50) { list.adapter!!.itemCount == 1 }
        assertNull(runBlocking { dao.findByUid("2003") })
    }
}
