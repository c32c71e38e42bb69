/*
 * Tests the publish page from start to finish. In one test a user publishes from Main with a
 * chosen topic and one picture; in the other a muted user is turned away. The first test hosts the
 * community tab before opening the page, so it can later see the new dynamic reach the "All" page.
 * The topic is chosen by building SearchTopicActivity from the recorded intent and passing its
 * result back by hand. The server's dynamics and uploads rows then confirm what was sent.
 */
package com.welmerel.cartoon.community

import android.app.Activity
import android.graphics.Bitmap
import app.source.SourcePage
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.community.Community.communityTab
import com.welmerel.cartoon.community.Community.login
import com.welmerel.cartoon.community.Community.open
import com.welmerel.cartoon.community.Community.row
import com.welmerel.cartoon.community.Community.rows
import com.welmerel.cartoon.community.Community.shown
import com.welmerel.cartoon.community.Community.waitUntil
import com.welmerel.cartoon.ui.activity.PublishDynamicActivity
import com.welmerel.cartoon.ui.activity.SearchTopicActivity
import com.welmerel.cartoon.ui.adapter.dynamic.AddPhotoAdapter
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.fragment.main.dynamic.DynamicListFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestServer.server }
    }

    /**
     * Opens the publish page the way Main opens it, passing SourcePage.MainPage.
     */
    private fun publishScreen() = open(PublishDynamicActivity::class.java) { PublishDynamicActivity.start(it, SourcePage.MainPage) }

    /** Published from Main, the dynamic reaches the server, the page closes and Main's "All" page shows it without a pull. */
    @Test
    fun aDynamicWithATopicAndAPictureIsPublished() {
        login("user@example.com", "user123")
        val feed = communityTab()
        // The "All" page is the pager's fragment tagged f0. The lambda is null until it exists.
        val all = { feed.childFragmentManager.findFragmentByTag("f0") as DynamicListFragment? }
        waitUntil { all()?.adapter?.data?.isNotEmpty() == true }
        val a = publishScreen()
        // Waits until the partition label has text before typing or picking anything.
        waitUntil { a.binding.partitionText.text.isNotEmpty() }
        a.binding.topicButton.performClick()
        // The topic button starts SearchTopicActivity for a result. The recorded request is used
        // both to build that screen and to deliver its answer.
        val pick = shadowOf(a).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchTopicActivity::class.java, pick.intent).setup().get()
        search.binding.etSearch.setText("fan")
        // Typing "fan" must narrow the topics to exactly one, which is then tapped.
        waitUntil { search.binding.rv.adapter!!.itemCount == 1 }
        row(search.binding.rv, 0).performClick()
        // Hands the search screen's result back to the publish page as RESULT_OK, the way a
        // finished pick would.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        // Inserted at 0, so the text comes before the topic the pick placed in the input. The
        // stored content becomes "Drew this today <topic>Fan art</topic>".
        a.binding.etInput.text!!.insert(0, "Drew this today ")
        // Writes a 40 by 30 PNG to the cache dir, so the upload has a real file to send.
        val picture = File(a.cacheDir, "drawing.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        (a.binding.picList.adapter as AddPhotoAdapter).data = listOf(LocalMedia().apply {
            path = picture.path
            compressPath = picture.path
        })
        // Counted before submitting, so the test can check for exactly one new upload afterwards.
        val uploads = rows("uploads").size
        a.binding.submitText.performClick()
        waitUntil { rows("dynamics").any { it["content"].asString == "Drew this today <topic>Fan art</topic>" } }
        val post = rows("dynamics").single { it["content"].asString == "Drew this today <topic>Fan art</topic>" }
        assertEquals(2, post["tagId"].asInt)
        // The post lists only the picked topic, id 2.
        assertEquals(listOf(2), post["topicIds"].asJsonArray.map { it.asInt })
        assertEquals(uploads + 1, rows("uploads").size)
        assertEquals(1, post["pictures"].asJsonArray.size())
        // The page finishes after a successful publish.
        waitUntil { a.isFinishing }
        // The new post must reach the "All" page without the test pulling to refresh.
        waitUntil { all()!!.adapter.data.any { it.id == post["postId"].asLong } }
    }

    @Test
    fun aMutedUserIsToldPublishingIsClosed() {
        login("muted@example.com", "muted123")
        val a = publishScreen()
        // The hint appears only once the page has found out that the user is muted, so the test
        // waits for its tag before reading it.
        waitUntil { a.supportFragmentManager.findFragmentByTag("showCantPublishHint") != null }
        val dialog = shown<ConfirmCancelDialog>(a.supportFragmentManager, "showCantPublishHint")
        assertEquals("You are muted; publishing is closed to you", dialog.binding.tvContent.text.toString())
        dialog.binding.tvConfirm.performClick()
        // Confirming the hint closes the publish page.
        assert(a.isFinishing)
    }
}
