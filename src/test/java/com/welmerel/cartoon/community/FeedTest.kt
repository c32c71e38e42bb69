/*
 * Robolectric tests of the community feed, run against TestServer. They cover Main's community tab
 * and its partition pages, an author deleting their own dynamic, an admin muting, banning and
 * deleting, and a plain user's long press. Each test logs in through Community.login or
 * UserSession first, because publishing and moderation depend on who is signed in. It then drives
 * the real fragments and dialogs by clicks and waits with waitUntil for the network results.
 * Finally it checks both the adapter's data and the server's rows.
 */
package com.welmerel.cartoon.community

import app.api.DynamicApi
import app.api.UserApi
import app.config.UserSession
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.community.Community.communityTab
import com.welmerel.cartoon.community.Community.host
import com.welmerel.cartoon.community.Community.login
import com.welmerel.cartoon.community.Community.row
import com.welmerel.cartoon.community.Community.rows
import com.welmerel.cartoon.community.Community.shown
import com.welmerel.cartoon.community.Community.waitUntil
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.dialog.DynamicAdminOperateDialog
import com.welmerel.cartoon.ui.dialog.DynamicMoreActionDialog
import com.welmerel.cartoon.ui.fragment.main.dynamic.DynamicListFragment
import com.zaldaria.cartoon.R
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    companion object {
        /**
         * Reads TestServer.server once before any test in the class, so the server exists before
         * the first request is made.
         */
        @BeforeClass @JvmStatic
        fun server() { TestServer.server }
    }

    /**
     * Publishes as whoever is logged in, with no pictures and no topics, and blocks until the call
     * returns. The !! fails the test at once if no data comes back. The 3 is the value the tests
     * also pass to DynamicListFragment.newInstance, and they expect the new post to appear in that
     * list.
     */
    private fun publish(content: String) = runBlocking { DynamicApi.publishDynamic(3, content, emptyList(), emptyList()) }.data!!.postId

    /**
     * Finds the row by the dynamic's index in the adapter's data. indexOfFirst gives -1 for an
     * absent id, so callers must wait for the id to be listed first.
     */
    private fun DynamicListFragment.rowOf(id: Long) = row(binding.list, adapter.data.indexOfFirst { it.id == id })

    /**
     * Returns the users row with this email. single throws if there are none or several, so each
     * email used here must match exactly one account.
     */
    private fun user(email: String) = rows("users").single { it["email"].asString == email }

    /** Main's community tab loads the recommend row and the feed; a partition tab shows its own dynamics, pinned first. */
    @Test
    fun theCommunityTabShowsEachPartitionsDynamicsPinnedFirst() {
        // Builds and hosts Main's community tab. Its pages are created by its pager.
        val feed = communityTab()
        // The pager tags each page's fragment "f" plus its item id. The lambda returns null until
        // that page exists.
        val page = { id: Int -> feed.childFragmentManager.findFragmentByTag("f$id") as DynamicListFragment? }
        waitUntil { page(0)?.adapter?.data?.isNotEmpty() == true }
        // Only ids under 4000 are compared, and they are sorted, so extra rows and list order
        // can't affect the check. Page 0 must hold 3001, 3002 and 3003.
        assertEquals(listOf(3001L, 3002L, 3003L), page(0)!!.adapter.data.map { it.id }.filter { it < 4000 }.sorted())
        assertEquals(2, feed.binding.rvRecommend.adapter!!.itemCount)
        // Selecting tab 1 moves the pager to item 1, but that page's fragment is tagged f2, so the
        // tag follows the item id rather than the position.
        feed.binding.dynamicTabLayout.getTabAt(1)!!.select()
        waitUntil { feed.binding.vp.currentItem == 1 && page(2)?.adapter?.data?.isNotEmpty() == true }
        // Left unsorted on purpose: on this page 3002 must come before 3001, the pinned-first
        // order.
        assertEquals(listOf(3002L, 3001L), page(2)!!.adapter.data.map { it.id }.filter { it < 4000 })
    }

    @Test
    fun theAuthorDeletesTheirDynamicFromTheFeed() {
        login("user@example.com", "user123")
        val id = publish("Gone from the feed")
        val list = host(DynamicListFragment.newInstance(3))
        waitUntil { list.adapter.data.any { it.id == id } }
        // The row's more icon opens the action dialog, which is looked up by its tag on the list's
        // child fragment manager.
        list.rowOf(id).findViewById<View>(R.id.iv_more)!!.performClick()
        shown<DynamicMoreActionDialog>(list.childFragmentManager, "showMoreActionHint").binding.tvDelete.performClick()
        shown<ConfirmCancelDialog>(list.childFragmentManager, "showDeleteDynamicHint").binding.tvConfirm.performClick()
        // The row must leave the list first. After that, the server must hold no dynamics row with
        // this post id.
        waitUntil { list.adapter.data.none { it.id == id } }
        assertEquals(0, rows("dynamics").count { it["postId"].asLong == id })
    }

    @Test
    fun anAdminMutesBansAndDeletesFromTheFeed() {
        // nanoTime makes the email new on every run, so register doesn't collide with an existing
        // account and user(email) finds exactly one row.
        val email = "target${System.nanoTime()}@example.com"
        // Registers the target and logs in as them, so both dynamics below belong to the target.
        UserSession.login(runBlocking { UserApi.register(email, "secret1", "secret1") }.data!!)
        val first = publish("First of two")
        val second = publish("Second of two")
        // Switches to the admin only after publishing, so the admin moderates someone else's
        // posts.
        login("admin@example.com", "admin123")
        val list = host(DynamicListFragment.newInstance(3))
        waitUntil { list.adapter.data.any { it.id == first } }
        // Long-pressing a row opens the admin dialog. The lambda returns the dialog's binding so
        // one action can be clicked each time.
        val admin = { id: Long ->
            list.rowOf(id).performLongClick()
            shown<DynamicAdminOperateDialog>(list.childFragmentManager, "dynamicAdminOperateDialog").binding
        }
        admin(first).tvMuteUser.performClick()
        // Muting must set isBanPost to 1 on the server and also mark the author as muted in the
        // list's own copy of the first dynamic.
        waitUntil { user(email)["isBanPost"].asInt == 1 && list.adapter.data.first { it.id == first }.user.isMute() }
        // The ban goes through the second dynamic, but it hits the same author's users row.
        admin(second).tvBanUser.performClick()
        waitUntil { user(email)["isBan"].asInt == 1 }
        admin(first).tvDeleteDynamic.performClick()
        // Deleting must remove the dynamic from both the list and the server.
        waitUntil { list.adapter.data.none { it.id == first } && rows("dynamics").none { it["postId"].asLong == first } }
    }

    @Test
    fun onlyAnAdminGetsTheModerationDialog() {
        login("user@example.com", "user123")
        val list = host(DynamicListFragment.newInstance(2))
        waitUntil { list.adapter.data.isNotEmpty() }
        // A long press by a non-admin on a listed dynamic must leave no fragment under the admin
        // dialog's tag.
        list.rowOf(3001).performLongClick()
        assertNull(list.childFragmentManager.findFragmentByTag("dynamicAdminOperateDialog"))
    }
}
