/*
 * Checks favourites from two sides: the heart on video 2003's intro, and MyCollectionActivity's
 * edit-and-delete flow. favourites() reads TestServer's favorites table, keeps the rows of user
 * 1002 (the account setUp signs in), and returns their video ids, so each step is confirmed on the
 * server as well as on screen.
 */
package com.welmerel.cartoon.video

import android.app.Activity
import android.view.View
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.MyCollectionActivity
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouriteTest {

    @Before
    fun setUp() {
        VideoPage.startApp()
        VideoPage.login()
    }

    private fun favourites() = TestServer.server.table("favorites").map { it.asJsonObject }
        .filter { it["userId"].asString == "1002" }.map { it["videoId"].asString }

    @Test
    fun theHeartOnTheIntroAddsTheVideoToFavouritesAndRemovesIt() {
        val page = VideoPage.open("2003").get()
        // The intro is laid out after the page opens, so the heart may not exist yet.
        VideoPage.waitFor("intro shown", 50) { page.findViewById<View>(R.id.iv_favorite) != null }
        page.findViewById<View>(R.id.iv_favorite)!!.performClick()
        VideoPage.waitFor("added", 50) { VideoPage.toasts().contains(page.getString(R.string.vd_collect_video_success)) }
        assertEquals(listOf("2003"), favourites())
        page.findViewById<View>(R.id.iv_favorite)!!.performClick()
        // A second tap on the same heart takes 2003 off the list. Only the table is checked here.
        VideoPage.waitFor("removed", 50) { "2003" !in favourites() }
    }

    @Test
    fun myFavouritesListsThemAndDeletesTheSelectedOnes() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start runs on a plain host Activity so the Intent the app builds is the one that
        // launches the real page.
        MyCollectionActivity.start(host)
        val page = Robolectric.buildActivity(MyCollectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        VideoPage.waitFor("list loaded", 50) { VideoPage.texts(page.binding.rv).contains("Paper Lanterns") }

        // The steps run in order: enter edit mode, select through llFootManager, then delete.
        page.binding.tvCollectionEdit.performClick()
        page.binding.llFootManager.performClick()
        page.binding.tvDelete.performClick()
        // The empty hint turning visible means no rows are left, and the table must then hold no
        // favourites for the user either.
        VideoPage.waitFor("deleted", 50) { page.binding.tvEmptyHint.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), favourites())
    }
}
