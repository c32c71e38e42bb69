/*
 * UI tests for a video's comment list, driven through Robolectric against TestServer, whose stored
 * tables are read back to confirm each action. Each test starts the app and logs in first. The
 * comments helper opens the comment tab and waits until its fragment reports loaded. The tests
 * then read rows from the fragment's MultiTypeAdapter and click views inside those rows. Each
 * action waits on a condition, either in the adapter's items or in a server table, rather than a
 * fixed delay.
 */
package com.welmerel.cartoon.video

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.EmptyData
import app.util2.formatRelativeTime
import androidx.fragment.app.DialogFragment
import com.welmerel.cartoon.TestServer
import com.drakeet.multitype.MultiTypeAdapter
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinComment
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReply
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReplyFooter
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.fragment.video.VideoCommentFragment
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentTest {

    @Before
    fun setUp() {
        VideoPage.startApp()
        VideoPage.login()
    }

    /**
     * With a nonzero pinned id the tab is not selected by hand; the helper only waits for a
     * VideoCommentFragment to report loaded.
     */
    private fun comments(page: VideoDetailActivity, pinned: Long = 0L): VideoCommentFragment {
        if (pinned == 0L) {
            // Waits for both tabs to exist, because index 1 is selected next.
            VideoPage.waitFor("tabs", 50) { page.binding.tabLayout.tabCount == 2 }
            page.binding.tabLayout.getTabAt(1)!!.select()
        }
        VideoPage.waitFor("comments loaded", 50) {
            page.supportFragmentManager.fragments.filterIsInstance<VideoCommentFragment>().firstOrNull()?.loaded == true
        }
        return page.supportFragmentManager.fragments.filterIsInstance<VideoCommentFragment>().first()
    }

    /**
     * Keeps only top-level comments, skipping reply and footer rows.
     */
    private fun topComments(fragment: VideoCommentFragment) =
        (fragment.binding.rvComments.adapter as MultiTypeAdapter).items.filterIsInstance<DouyinComment>()

    @Test
    fun aUserReadsCommentsAndRepliesThenCommentsRepliesAndLikes() {
        // Two replies under comment 4001 are posted before the page opens, so they are part of the
        // first load.
        repeat(2) { runBlocking { EmptyData.sendComment("2001", 4001L, "More $it") } }
        val fragment = comments(VideoPage.open("2001").get())
        val list = fragment.binding.rvComments
        val items = (list.adapter as MultiTypeAdapter).items
        // The list is flat: comment 4001 at index 0, then its reply 4002 at index 1.
        assertEquals(4001L, (items[0] as DouyinComment).commentId)
        assertEquals(4002L, (items[1] as DouyinCommentReply).replyId)
        val time = { at: Int -> VideoPage.row(list, at).findViewById<TextView>(R.id.tv_time)!!.text.toString() }
        assertEquals(formatRelativeTime((items[0] as DouyinComment).createTime), time(0))
        assertEquals(formatRelativeTime((items[1] as DouyinCommentReply).createTime), time(1))

        val footer = { (list.adapter as MultiTypeAdapter).items.indexOfFirst { it is DouyinCommentReplyFooter } }
        VideoPage.row(list, footer()).findViewById<View>(R.id.tv_expand)!!.performClick()
        // Once expanded, the footer sits at index 4, with the comment at 0 and its replies at 1 to
        // 3.
        VideoPage.waitFor("replies expanded", 50) { footer() == 4 }
        val collapse = VideoPage.row(list, 4).findViewById<TextView>(R.id.tv_collapse)!!
        assertEquals(View.VISIBLE, collapse.visibility)
        assertEquals("Collapse replies", collapse.text.toString())

        fragment.binding.etInput.setText("Lovely lights")
        fragment.binding.btnInput.performClick()
        VideoPage.waitFor("comment shown", 50) { topComments(fragment).first().content == "Lovely lights" }
        // The last stored row is the one just posted, and a rootId of 0 marks a top-level comment.
        val mine = TestServer.server.table("comments").map { it.asJsonObject }.last()
        assertEquals(listOf("2001", "1002", 0L), listOf(mine["videoId"].asString, mine["userId"].asString, mine["rootId"].asLong))

        // The index is looked up again because the new comment was inserted above the seeded one.
        val at = (fragment.binding.rvComments.adapter as MultiTypeAdapter).items.indexOfFirst { it is DouyinComment && it.commentId == 4001L }
        val seeded = VideoPage.row(fragment.binding.rvComments, at)
        seeded.findViewById<View>(R.id.iv_like_state)!!.performClick()
        VideoPage.waitFor("like stored") {
            TestServer.server.table("applauds").any { it.asJsonObject.let { a -> a["targetId"].asString == "4001" && a["userId"].asString == "1002" } }
        }

        seeded.findViewById<View>(R.id.view_reply)!!.performClick()
        // The reply box is a child DialogFragment tagged "sendCommentReply"; the wait ends once
        // its view exists, so the lookups below do not fail.
        VideoPage.waitFor("reply box") { (fragment.childFragmentManager.findFragmentByTag("sendCommentReply") as? DialogFragment)?.view != null }
        val box = (fragment.childFragmentManager.findFragmentByTag("sendCommentReply") as DialogFragment).requireView()
        box.findViewById<EditText>(R.id.et_reply)!!.setText("Me too")
        box.findViewById<View>(R.id.tv_send)!!.performClick()
        VideoPage.waitFor("reply stored") {
            // A reply is stored with rootId set to the comment it answers.
            TestServer.server.table("comments").any { it.asJsonObject.let { c -> c["content"].asString == "Me too" && c["rootId"].asLong == 4001L } }
        }
    }

    @Test
    fun commentsSortMostLikedFirstOnRequestAndAPinnedCommentLeads() {
        val fragment = comments(VideoPage.open("2001").get())
        fragment.binding.etInput.setText("Newest words")
        fragment.binding.btnInput.performClick()
        VideoPage.waitFor("comment shown", 50) { topComments(fragment).first().content == "Newest words" }

        // After switching the sort, 4001 is expected to lead, ahead of the comment just posted.
        fragment.binding.tvSortType.performClick()
        VideoPage.waitFor("sorted by likes", 50) { topComments(fragment).first().commentId == 4001L }

        // Opening with pinTopCommentId puts the pinned comment first without any tab selection.
        val pinned = comments(VideoPage.open("2001", pinTopCommentId = 4001L).get(), pinned = 4001L)
        assertEquals(4001L, topComments(pinned).first().commentId)
    }

    /** Comment ids are 64-bit: a like on one past the Int range is stored for that comment. */
    @Test
    fun aLikeReachesACommentWhoseIdPassesTheIntRange() {
        val fragment = comments(VideoPage.open("2003").get())
        // 5000000001 is above Int.MAX_VALUE (2147483647); cut to 32 bits it would become
        // 705032705, so a match on the full value shows the id kept all 64 bits.
        val at = (fragment.binding.rvComments.adapter as MultiTypeAdapter).items.indexOfFirst { it is DouyinComment && it.commentId == 5000000001L }
        VideoPage.row(fragment.binding.rvComments, at).findViewById<View>(R.id.iv_like_state)!!.performClick()
        VideoPage.waitFor("like stored") {
            TestServer.server.table("applauds").any { it.asJsonObject["targetId"].asString == "5000000001" }
        }
    }
}
