/*
 * Tests the dynamic detail screen against TestServer. Each test opens DynamicDetailActivity
 * through its start method with a post id, then waits for its comments or the author's nickname;
 * comments are read from the MultiTypeAdapter's items. Actions go through the more-actions dialog
 * and the confirm dialogs, each found by its tag. Their effects are checked in the server's
 * applauds, comments, reports and dynamics tables, on the clipboard, in MediaStore inserts and in
 * the image viewer popup. Tests that write log in first; the viewing tests do not.
 */
package com.welmerel.cartoon.community

import android.content.ClipboardManager
import android.content.Context
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.api.DynamicApi
import app.util2.formatRelativeTime
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.ImageViewerPopupView
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.community.Community.login
import com.welmerel.cartoon.community.Community.open
import com.welmerel.cartoon.community.Community.row
import com.welmerel.cartoon.community.Community.rows
import com.welmerel.cartoon.community.Community.shown
import com.welmerel.cartoon.community.Community.waitUntil
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicComment
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReply
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyFooter
import com.welmerel.cartoon.ui.activity.DynamicDetailActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.dialog.DynamicMoreActionDialog
import com.welmerel.cartoon.ui.dialog.InputDialog
import com.zaldaria.cartoon.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestServer.server }
    }

    private fun detail(id: Long) = open(DynamicDetailActivity::class.java) { DynamicDetailActivity.start(it, id) }

    private fun comments(a: DynamicDetailActivity) =
        (a.binding.rvComment.adapter as MultiTypeAdapter).items.filterIsInstance<DynamicComment>()

    private fun DynamicDetailActivity.more(): DynamicMoreActionDialog {
        binding.ivMore.performClick()
        // shown idles the looper first, so the dialog the click showed is committed and found.
        return shown(supportFragmentManager, "showMoreActionHint")
    }

    private fun DynamicDetailActivity.confirm(tag: String) =
        shown<ConfirmCancelDialog>(supportFragmentManager, tag).binding.tvConfirm.performClick()

    @Test
    fun aDynamicShowsWithItsComments() {
        val a = detail(3001)
        waitUntil { comments(a).isNotEmpty() }
        assertEquals("Mia", a.binding.tvNickname.text.toString())
        assertTrue(comments(a).any { it.content == "Same here, that ending!" })
    }

    /** A dynamic the server no longer has: its error shows and the page's buttons do nothing. */
    @Test
    fun aMissingDynamicLeavesItsButtonsInert() {
        login("user@example.com", "user123")
        // An id the server holds no dynamic for, so the load fails and a toast appears.
        val a = detail(9999)
        waitUntil { ShadowToast.getLatestToast() != null }
        a.binding.ivMore.performClick()
        a.binding.tvComment.performClick()
        // Neither the more-actions dialog nor the comment input may have been shown.
        assertTrue(listOf("showMoreActionHint", "sendComment").all { a.supportFragmentManager.findFragmentByTag(it) == null })
    }

    @Test
    fun likeStoresTheApplaudAndCountsIt() {
        login("user@example.com", "user123")
        val a = detail(3001)
        waitUntil { comments(a).isNotEmpty() }
        a.binding.tvLike.performClick()
        // A lambda, so each call reads the applauds table again.
        val likes = { rows("applauds").filter { it["kind"].asString == "post" && it["targetId"].asString == "3001" } }
        waitUntil { likes().any { it["userId"].asString == "1002" } }
        // The like label starts with the count and a space; it must match the number of stored
        // applauds for this post.
        waitUntil { a.binding.tvLike.text.startsWith("${likes().size} ") }
    }

    @Test
    fun aCommentAndAReplyAreStoredAndShown() {
        login("user@example.com", "user123")
        // Three replies are added to comment 4004 before the page opens, so the comment has
        // replies to expand.
        repeat(3) { runBlocking { DynamicApi.sendComment(3001, 4004, "Reply $it") } }
        val a = detail(3001)
        waitUntil { comments(a).isNotEmpty() }
        val list = a.binding.rvComment
        val items = { (list.adapter as MultiTypeAdapter).items }
        val time = { at: Int -> row(list, at).findViewById<TextView>(R.id.tv_time)!!.text.toString() }
        // Both sides go through formatRelativeTime, so the check doesn't depend on the current
        // time.
        assertEquals(formatRelativeTime(comments(a).single().createTime), time(0))
        assertEquals(formatRelativeTime((items()[1] as DynamicCommentReply).createTime), time(1))
        val footer = { items().indexOfFirst { it is DynamicCommentReplyFooter } }
        row(list, footer()).findViewById<View>(R.id.tv_expand)!!.performClick()
        // With the one comment at position 0 and its replies expanded at 1 to 3, the footer moves
        // to position 4.
        waitUntil { footer() == 4 }
        val collapse = row(list, 4).findViewById<TextView>(R.id.tv_collapse)!!
        assertEquals(View.VISIBLE, collapse.visibility)
        assertEquals("Collapse replies", collapse.text.toString())
        a.binding.tvComment.performClick()
        shown<InputDialog>(a.supportFragmentManager, "sendComment").binding.run {
            etReply.setText("Lovely episode, said the test")
            tvSend.performClick()
        }
        // The new comment must come first in the list, which is why row 0 is used for the reply
        // below.
        waitUntil { comments(a).firstOrNull()?.content == "Lovely episode, said the test" }
        val mine = rows("comments").single { it["content"].asString == "Lovely episode, said the test" }
        row(a.binding.rvComment, 0).findViewById<View>(R.id.view_reply)!!.performClick()
        shown<InputDialog>(a.supportFragmentManager, "sendCommentReply").binding.run {
            etReply.setText("And a reply to it")
            tvSend.performClick()
        }
        // The reply must be stored with rootId set to the new comment's id.
        waitUntil { rows("comments").any { it["content"].asString == "And a reply to it" && it["rootId"].asString == mine["id"].asString } }
    }

    @Test
    fun reportingADynamicAndACommentReachesTheReportEndpoints() {
        login("user@example.com", "user123")
        val a = detail(3001)
        waitUntil { comments(a).isNotEmpty() }
        a.more().binding.tvReport.performClick()
        // Confirming the report hint sends the report for the post.
        a.confirm("showReportHint")
        waitUntil { rows("reports").any { it["kind"].asString == "post" && it["targetId"].asString == "3001" } }
        row(a.binding.rvComment, 0).findViewById<View>(R.id.iv_report)!!.performClick()
        // The comment's report goes through its own confirm dialog, under a different tag.
        a.confirm("showReportCommentHint")
        waitUntil { rows("reports").any { it["kind"].asString == "comment" } }
    }

    @Test
    fun theAuthorDeletesTheirOwnDynamic() {
        login("user@example.com", "user123")
        // A newly published dynamic is deleted, so the posts the other tests read stay in place.
        val id = runBlocking { DynamicApi.publishDynamic(2, "Soon gone", emptyList(), emptyList()) }.data!!.postId
        val a = detail(id)
        waitUntil { a.binding.tvNickname.text.isNotEmpty() }
        a.more().binding.tvDelete.performClick()
        a.confirm("showDeleteDynamicHint")
        // The screen finishes once the delete succeeds; the table is checked after that.
        waitUntil { a.isFinishing }
        assertTrue(rows("dynamics").none { it["postId"].asLong == id })
    }

    @Test
    fun textIsCopiedPicturesAreSavedAndShownFullScreen() {
        val a = detail(3003)
        waitUntil { a.binding.tvNickname.text.isNotEmpty() }
        a.more().binding.tvCopyText.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text keeps the content exactly as stored, topic tags included.
        assertEquals("My lantern spirit drawing <topic>Fan art</topic>", clipboard.primaryClip!!.getItemAt(0).text.toString())
        Thread.sleep(1100)
        a.more().binding.tvDownloadImages.performClick()
        val resolver = shadowOf(a.contentResolver)
        // The content resolver's shadow records inserts; an insert into the external images URI
        // shows the pictures were saved through MediaStore.
        waitUntil { resolver.insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
        a.binding.ivOnePic.performClick()
        // The full-screen viewer opens as a dialog; the first child of its content view must be
        // the ImageViewerPopupView.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(android.R.id.content)
            .let { (it as android.view.ViewGroup).getChildAt(0) is ImageViewerPopupView })
    }
}
