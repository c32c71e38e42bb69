/*
 * Tests the full video library screen and its three pager pages: all videos, by season and by
 * genre. open builds FilterVideosActivity from the Intent its start method produces. page then
 * moves the pager and returns the resumed fragment. The filter and season pickers are built from
 * the Intent each page starts, and their results are handed back through receiveResult. Each test
 * then waits for the page's list to change and checks its names and hint text.
 */
package com.welmerel.cartoon.discovery

import android.app.Activity
import android.widget.TextView
import com.welmerel.cartoon.discovery.Discovery.launched
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.rows
import com.welmerel.cartoon.discovery.Discovery.startedFrom
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.FilterConditionsActivity
import com.welmerel.cartoon.ui.activity.FilterVideosActivity
import com.welmerel.cartoon.ui.activity.VideoQuarterListActivity
import com.welmerel.cartoon.ui.activity.VideosForSpecificTypeActivity
import com.welmerel.cartoon.ui.fragment.filter.AllVideosFragment
import com.welmerel.cartoon.ui.fragment.filter.VideosFilterByQuarterFragment
import com.welmerel.cartoon.ui.fragment.filter.VideosFilterByTypeFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full library (Home's menu icon): all videos with their filters, by season, by genre. */
@RunWith(RobolectricTestRunner::class)
class FilterVideosTest {
    /**
     * Rebuilt before every test by open.
     */
    private lateinit var screen: FilterVideosActivity

    @Before
    fun open() {
        Discovery.boot()
        // Built from the Intent that FilterVideosActivity.start produces, so its extras match a
        // real launch.
        screen = Robolectric.buildActivity(FilterVideosActivity::class.java, launched { FilterVideosActivity.start(it) })
            .setup().get()
    }

    /**
     * Moves the pager to the given index and waits until the fragment tagged "f" plus that index
     * is resumed. It returns the fragment untyped, and the caller casts it.
     */
    private fun page(index: Int): Any {
        screen.binding.vp.currentItem = index
        waitFor { screen.supportFragmentManager.findFragmentByTag("f$index")?.isResumed == true }
        return screen.supportFragmentManager.findFragmentByTag("f$index")!!
    }

    @Test
    fun allVideosComeHottestFirstAndTheChosenConditionsNarrowThem() {
        val all = page(0) as AllVideosFragment
        // Loaded, and the pull-down indicator back at rest (a refresh can't start while it closes).
        waitFor { all.binding.recyclerView.adapter!!.itemCount == 5 && all.binding.refreshLayout.state == RefreshState.None }
        // With no conditions set, the five videos come hottest first.
        assertEquals(listOf("Star Courier", "Paper Lanterns", "Robot Bakery", "Moss and Mist", "Pixel Knights"),
            names(all.binding.recyclerView))

        all.binding.filterHintLayout.performClick()
        // The hint row starts the conditions screen. Its Intent is used to build that screen and,
        // later, to deliver its result.
        val request = startedFrom(screen)
        val filter = Robolectric.buildActivity(FilterConditionsActivity::class.java, request).setup().get()
        filter.binding.rbRegionForJapan.performClick()
        filter.binding.rbPublishForMovie.performClick()
        filter.binding.tvSubmit.performClick()
        // Returns the submitted conditions to the library as RESULT_OK.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)

        // Only "Moss and Mist" is both Japanese and a movie. The hint lists the sort, region and
        // type, and "Any status" for the status that wasn't touched.
        waitFor { names(all.binding.recyclerView) == listOf("Moss and Mist") }
        assertEquals("Most popular · Japan · Movie · Any status", all.binding.filterHintText.text.toString())
    }

    @Test
    fun aSeasonListsItsVideosAndAnotherSeasonCanBePicked() {
        val bySeason = page(1) as VideosFilterByQuarterFragment
        // The default season lists two videos, and its refresh indicator must be at rest.
        waitFor { bySeason.binding.recyclerView.adapter?.itemCount == 2 && bySeason.binding.refresh.state == RefreshState.None }
        assertEquals("Spring 2024", bySeason.binding.filterHintText.text.toString())

        bySeason.binding.filterHintLayout.performClick()
        val request = startedFrom(screen)
        val picker = Robolectric.buildActivity(VideoQuarterListActivity::class.java, request).setup().get()
        // Taps the second entry of the season list, which the hint then shows as "Earlier".
        rows(picker.binding.recyclerView)[1].performClick()
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        waitFor { names(bySeason.binding.recyclerView) == listOf("Pixel Knights", "Robot Bakery", "Moss and Mist") }
        assertEquals("Earlier", bySeason.binding.filterHintText.text.toString())
    }

    @Test
    fun aGenreOpensItsOwnListOfVideos() {
        val byGenre = page(2) as VideosFilterByTypeFragment
        // Four genres are listed, and the one at index 1 is "Comedy".
        waitFor { byGenre.binding.rv.adapter!!.itemCount == 4 }
        val comedy = rows(byGenre.binding.rv)[1]
        assertEquals("Comedy", comedy.findViewById<TextView>(R.id.tv_video_type_name)!!.text.toString())
        comedy.performClick()

        // Tapping a genre starts its own list, which is built from that Intent and titled with the
        // genre's name.
        val genre = Robolectric.buildActivity(VideosForSpecificTypeActivity::class.java, startedFrom(screen)).setup().get()
        waitFor { genre.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf("Robot Bakery", "Pixel Knights"), names(genre.binding.recyclerView))
        assertEquals("Comedy", genre.binding.titleText.text.toString())
    }
}
