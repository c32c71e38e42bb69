/*
 * Tests the route from the community tab's recommend row to the video picks and on to a
 * collection's detail. The picks screen has one tab per tag, and each tag's page is found by the
 * fragment tag "f" plus the tag's id. A collection's more icon starts its detail screen. Each
 * screen is built from the Intent the one before it started.
 */
package com.welmerel.cartoon.discovery

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.community.Community
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.rows
import com.welmerel.cartoon.discovery.Discovery.startedFrom
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.RecommendVideosActivity
import com.welmerel.cartoon.ui.activity.RecommendVideosCollectionDetailActivity
import com.welmerel.cartoon.ui.fragment.recommend.RecommendVideosFragment
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendVideosTest {
    @Test
    fun aTagListsItsCollectionsAndACollectionItsVideos() {
        Discovery.boot()
        // Reached from Main's community tab: the recommend row's "Video picks".
        val feed = Community.communityTab()
        // The recommend row has two entries, and the one at index 0 opens the video picks.
        waitFor { feed.binding.rvRecommend.adapter?.itemCount == 2 }
        rows(feed.binding.rvRecommend)[0].performClick()
        // The Intent is taken from the tab's host activity, which did the starting.
        val screen = Robolectric.buildActivity(RecommendVideosActivity::class.java, startedFrom(feed.requireActivity()))
            .setup().get()
        // Two tags are shown, and "Weekend picks" is first.
        waitFor { screen.binding.tabLayout.tabCount == 2 }
        assertEquals("Weekend picks", screen.binding.tabLayout.getTabAt(0)!!.text)

        // Pages are keyed by the tag's id: "Weekend picks" is 1.
        val weekendPicks = { screen.supportFragmentManager.findFragmentByTag("f1") as RecommendVideosFragment? }
        // Waits for the page's view to exist before reading its binding, then for its two
        // collections.
        waitFor { weekendPicks()?.view != null && weekendPicks()!!.binding.recyclerView.adapter?.itemCount == 2 }
        val collections = rows(weekendPicks()!!.binding.recyclerView)
        assertEquals("Big adventures", collections[1].findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // A collection's strip shows its videos side by side.
        assertEquals(3, collections[1].findViewById<RecyclerView>(R.id.rv_recommend_videos)!!.childCount)
        // The more icon opens the collection's detail, titled with the collection's name and
        // listing its three videos.
        collections[1].findViewById<android.view.View>(R.id.iv_more)!!.performClick()

        val detail = Robolectric.buildActivity(RecommendVideosCollectionDetailActivity::class.java, startedFrom(screen))
            .setup().get()
        waitFor { detail.binding.videoList.adapter!!.itemCount == 3 }
        assertEquals(listOf("Star Courier", "Paper Lanterns", "Pixel Knights"), names(detail.binding.videoList))
        assertEquals("Big adventures", detail.binding.toolbar.title.text.toString())
    }
}
