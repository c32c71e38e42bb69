/*
 * Tests Main's home tab. open builds MainActivity from its start Intent, waits until a
 * HomeFragment is attached, and keeps it. Rows are read by laying out the home RecyclerView: the
 * banner row sits at index 0 and the category rows follow. A banner click and a "more" click each
 * start a screen, whose Intent is captured with startedFrom and then checked or built.
 */
package com.welmerel.cartoon.discovery

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.discovery.Discovery.launched
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.rows
import com.welmerel.cartoon.discovery.Discovery.startedFrom
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.CategoryMoreActivity
import com.welmerel.cartoon.ui.activity.MainActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.fragment.main.HomeFragment
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Main's home tab: banners and category rows load on opening; a row's "more" opens the category's full list. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private lateinit var main: AppCompatActivity
    private lateinit var home: HomeFragment

    @Before
    fun open() {
        Discovery.boot()
        main = Robolectric.buildActivity(MainActivity::class.java, launched { MainActivity.start(it) }).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is HomeFragment } }
        // single fails if more than one HomeFragment is attached.
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Category titles in list order. Rows without a title view, such as the banner row, drop out.
     */
    private fun categoryNames() = rows(home.binding.recyclerView)
        .mapNotNull { it.findViewById<TextView>(R.id.tv_category_name)?.text?.toString() }

    @Test
    fun openingHomeShowsTheBannersAndTheCategoryRows() {
        fun banner() = rows(home.binding.recyclerView)[0].findViewById<View>(R.id.banner)!!
        // Waits for both category rows and for the banner's hint title view.
        waitFor { categoryNames() == listOf("Hot this week", "New arrivals") && banner().findViewById<TextView>(R.id.tv_hint_title) != null }
        // A category row shows its videos side by side, not one screen-wide item at a time.
        val row = rows(home.binding.recyclerView).firstNotNullOf { it.findViewById<RecyclerView>(R.id.rv_category) }
        assertTrue(row.childCount > 1)
        val banner = banner()
        assertEquals("Paper Lanterns: episode 3 is out", banner.findViewById<TextView>(R.id.tv_hint_title)!!.text.toString())

        // A video banner opens that video.
        (banner.findViewById<View>(R.id.iv_cover)!!.parent as View).performClick()
        val opened = startedFrom(main)
        assertEquals(VideoDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("2001", opened.getStringExtra("videoId"))
    }

    @Test
    fun aCategorysMoreLinkListsAllItsVideos() {
        // Waits for both category rows before looking for "New arrivals".
        waitFor { categoryNames().size == 2 }
        rows(home.binding.recyclerView).single {
            it.findViewById<TextView>(R.id.tv_category_name)?.text?.toString() == "New arrivals"
        }.findViewById<View>(R.id.tv_category_more)!!.performClick()

        // The "more" link starts the category's full list, which is titled with the category's
        // name and lists its four videos.
        val screen = Robolectric.buildActivity(CategoryMoreActivity::class.java, startedFrom(main)).setup().get()
        waitFor { screen.binding.rv.adapter!!.itemCount == 4 }
        assertEquals(listOf("Paper Lanterns", "Star Courier", "Moss and Mist", "Pixel Knights"), names(screen.binding.rv))
        assertEquals("New arrivals", screen.binding.toolbar.title.text.toString())
    }
}
