/*
 * Tests the system notification list end to end. One account sends a comment reply through
 * EmptyData.sendComment; the test then logs in as a second account, which sees unread notices,
 * read through SystemVM's LiveData by unreadCount. Opening SystemNotifyActivity through its start
 * method shows the rows and clears the unread count. Tapping a clickable span in a row's content
 * starts SimpleWebActivity for a page link, or VideoDetailActivity with the video id and the id of
 * the reply to pin.
 */
package com.welmerel.cartoon.app

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.api.EmptyData
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.SimpleWebActivity
import com.welmerel.cartoon.ui.activity.SystemNotifyActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.vm.SystemVM
import com.zaldaria.cartoon.R
import kotlinx.coroutines.runBlocking
import net.sydalor.ApiResponse
import net.sydalor.ApiSuccessResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemNotifyTest {
    private fun unreadCount(): Int? {
        var result: ApiResponse<Int?>? = null
        // observeForever needs no lifecycle owner, which a plain test does not have; the observer
        // fills result when the request answers.
        SystemVM().loadSystemNotifyCount().observeForever(Observer { result = it })
        AppStart.waitFor { result != null }
        // The cast fails if the call gave an error response instead of a success.
        return (result as ApiSuccessResponse).data
    }

    /** The bell counts unread notices; the list shows them, clears the count, and a notice's link opens its target. */
    @Test
    fun theListShowsTheNoticesClearsTheUnreadCountAndOpensALink() {
        AppStart.start()
        AppStart.login("user@example.com", "user123")
        // The reply's id is kept to check the pinned-comment extra at the end.
        val reply = runBlocking { EmptyData.sendComment("2003", 4003L, "Nice ship") }.data!!.id
        // The reply was sent from the first account; the counts and rows below are read as the
        // second account.
        AppStart.login("muted@example.com", "muted123")
        assertTrue(unreadCount()!! > 0)

        // A plain activity is the caller, so the intent that start sends can be taken from its
        // shadow.
        val myPage = Robolectric.buildActivity(Activity::class.java).setup().get()
        SystemNotifyActivity.start(myPage)
        val list = Robolectric.buildActivity(SystemNotifyActivity::class.java, shadowOf(myPage).nextStartedActivity).setup().visible().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv)!!
        AppStart.waitFor { rows.childCount > 0 }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "Welcome" }
        // The list has loaded by now, and the count must read 0 after that.
        assertEquals(0, unreadCount())

        val content = row.findViewById<TextView>(R.id.tv_content)!!
        val text = content.text as Spanned
        // The content must hold exactly one clickable span; calling its onClick acts as a tap on
        // the link.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(content)
        val web = shadowOf(list).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, web.component!!.className)
        assertEquals(TestServer.server.baseUrl() + "privacy_policy.html", web.getStringExtra("webUrl"))

        val notice = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_content)!! }
            .single { it.text.toString() == "Mia: Nice ship" }
        (notice.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(notice) }
        val video = shadowOf(list).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, video.component!!.className)
        assertEquals("2003", video.getStringExtra("videoId"))
        // getLongExtra falls back to 0 when the extra is missing, which would not match the
        // reply's id.
        assertEquals(reply, video.getLongExtra("pinTopCommentId", 0))
    }
}
