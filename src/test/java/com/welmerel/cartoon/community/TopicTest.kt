/*
 * Tests the topic screens. One test goes from the feed's recommend row to the topic square and on
 * to the ranked hot-topic list. The other opens a topic's detail page, publishes into the topic
 * from its button, and switches the sort. Lists are read from their adapters and compared with the
 * server's topics and dynamics rows. The refresh layout must be at rest before each refresh or
 * sort change.
 */
package com.welmerel.cartoon.community

import android.widget.TextView
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.community.Community.communityTab
import com.welmerel.cartoon.community.Community.login
import com.welmerel.cartoon.community.Community.next
import com.welmerel.cartoon.community.Community.open
import com.welmerel.cartoon.community.Community.row
import com.welmerel.cartoon.community.Community.rows
import com.welmerel.cartoon.community.Community.waitUntil
import com.welmerel.cartoon.ui.activity.HotTopicListActivity
import com.welmerel.cartoon.ui.activity.PublishDynamicActivity
import com.welmerel.cartoon.ui.activity.TopicDetailActivity
import com.welmerel.cartoon.ui.activity.TopicSquareActivity
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicAdapter
import com.welmerel.cartoon.ui.adapter.topic.HotTopicAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestServer.server }
    }

    /**
     * The names of every topic in the server's topics table, as a set, so lists can be compared
     * regardless of order.
     */
    private val topicNames get() = rows("topics").map { it["topic"].asString }.toSet()

    /** The feed's recommend row opens the topic square (hot topics, dynamics with topics); "hot topics" opens the ranked list. */
    @Test
    fun theTopicSquareFromTheFeedShowsHotTopicsAndOpensTheHotList() {
        val feed = communityTab()
        // The recommend row has two entries, and the one at index 1 opens the topic square.
        waitUntil { feed.binding.rvRecommend.adapter!!.itemCount == 2 }
        row(feed.binding.rvRecommend, 1).performClick()
        val square = next(TopicSquareActivity::class.java)
        val dynamics = { (square.binding.hotDynamicList.adapter as DynamicAdapter).data }
        waitUntil { square.binding.hotTopicList.adapter!!.itemCount > 0 && dynamics().isNotEmpty() }
        // The square lists every topic the server holds.
        assertEquals(topicNames.size, square.binding.hotTopicList.adapter!!.itemCount)
        // Every dynamic shown on the square has at least one topic, and 3002 is not among them.
        assertTrue(dynamics().all { it.topicList.isNotEmpty() } && dynamics().none { it.id == 3002L })

        square.binding.hotTopic.performClick()
        val hot = next(HotTopicListActivity::class.java)
        val topics = { (hot.binding.topicRecyclerView.adapter as HotTopicAdapter).data }
        waitUntil { topics().isNotEmpty() }
        assertEquals(topicNames, topics().map { it.topic }.toSet())
        // The list must equal itself sorted by amount from highest to lowest, so it is ranked. The
        // first row's number must read "1".
        assertEquals(topics().sortedByDescending { it.amount }, topics())
        assertEquals("1", row(hot.binding.topicRecyclerView, 0).findViewById<TextView>(R.id.tv_no)!!.text.toString())
    }

    /** A topic lists its dynamics newest or most liked first; its button publishes into it. */
    @Test
    fun aTopicSortsItsDynamicsNewOrHotAndItsButtonPostsIntoIt() {
        login("user@example.com", "user123")
        // Opens topic 1 directly. The name passed in is shown as the heading with "#" in front.
        val topic = open(TopicDetailActivity::class.java) { TopicDetailActivity.start(it, 1, "Spring season") }
        val ids = { (topic.binding.rvDynamic.adapter as DynamicAdapter).data.map { it.id } }
        waitUntil { 3001L in ids() }
        assertEquals("#Spring season", topic.binding.normalTopicName.text.toString())

        topic.binding.fabPublish.performClick()
        // The floating button opens the publish page from this topic.
        val publish = next(PublishDynamicActivity::class.java)
        waitUntil { publish.binding.partitionText.text.isNotEmpty() }
        // Inserted at 0, so the text comes before the topic the page prefilled. The content
        // becomes "Rewatching it <topic>Spring season</topic>".
        publish.binding.etInput.text!!.insert(0, "Rewatching it ")
        publish.binding.submitText.performClick()
        waitUntil { rows("dynamics").any { it["content"].asString == "Rewatching it <topic>Spring season</topic>" } }
        val post = rows("dynamics").single { it["content"].asString == "Rewatching it <topic>Spring season</topic>" }
        // The post carries only topic 1, the one the page was opened from.
        assertEquals(listOf(1), post["topicIds"].asJsonArray.map { it.asInt })

        // Waits for the refresh indicator to come to rest, since a refresh or a sort change is
        // only started from rest.
        val settled = { waitUntil { topic.binding.refreshLayout.state == RefreshState.None } }
        settled()
        topic.binding.refreshLayout.autoRefresh()
        // After the pull, the newest post, the one just published, must lead the list.
        waitUntil { ids().firstOrNull() == post["postId"].asLong }
        settled()
        // The sort toggle switches to most liked, which must put 3001 first.
        topic.binding.sortType.performClick()
        waitUntil { ids().firstOrNull() == 3001L }
    }
}
