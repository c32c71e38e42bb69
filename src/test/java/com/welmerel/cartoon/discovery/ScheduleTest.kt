/*
 * Tests the schedule tab. It shows Saturday's shows, and the schedule's filter narrows them once
 * the tab comes back into view. Each test resets the shared filter state and hosts
 * ScheduleFragment in a plain AppCompatActivity. It then moves to the Saturday page and opens the
 * filter screen from the Intent the filter icon starts. The return is modelled by pausing and
 * resuming the host.
 */
package com.welmerel.cartoon.discovery

import androidx.appcompat.app.AppCompatActivity
import app.api.UserApi
import app.config.FilterState
import app.config.UserSession
import app.settings.FilterStore
import app.settings.FollowType
import app.settings.Region
import app.settings.SortType
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.startedFrom
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.FilterConditionsForScheduleActivity
import com.welmerel.cartoon.ui.fragment.main.ScheduleFragment
import com.welmerel.cartoon.ui.fragment.main.schedule.DailyScheduleFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The schedule tab: a day's shows, and the schedule's filter narrowing them on return. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /**
     * Only built here. openSaturday sets it up, and the tests later pause and resume it.
     */
    private val main = Robolectric.buildActivity(AppCompatActivity::class.java)
    private val schedule = ScheduleFragment.createInstance()
    /**
     * The Saturday page's fragment, tagged f5. It is null until the pager creates it.
     */
    private val saturday get() = schedule.childFragmentManager.findFragmentByTag("f5") as DailyScheduleFragment?

    @Before
    fun boot() {
        Discovery.boot()
        // Starts each test from the same filter: hot sort, any region, any follow type.
        FilterState.update(SortType.HOT, Region.UNLIMITED, FollowType.UNLIMITED)
    }

    /** Opens the schedule tab on Saturday (the sixth tab, Monday first) and waits for its shows and the pull-down indicator to rest. */
    private fun openSaturday() {
        // commitNow adds the fragment at once, so its binding is ready for the next line.
        main.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, schedule).commitNow()
        // Moves to page 5 without smooth scrolling.
        schedule.binding.viewPager.setCurrentItem(5, false)
        waitFor { saturday?.view != null && names(saturday!!.binding.recyclerView) == listOf("Star Courier", "Paper Lanterns") &&
            saturday!!.binding.refreshLayout.state == RefreshState.None }
    }

    /** The filter screen as the tab's filter icon opens it. */
    private fun openFilter(): FilterConditionsForScheduleActivity {
        schedule.binding.filterView.performClick()
        // Built from the Intent that the filter icon started from the host.
        return Robolectric.buildActivity(FilterConditionsForScheduleActivity::class.java, startedFrom(main.get())).setup().get()
    }

    @Test
    fun aDayListsItsShowsAndTheFilterNarrowsThemOnReturn() {
        openSaturday()
        val filter = openFilter()
        // Logged out, "only my favourites" can't be chosen.
        assertFalse(filter.binding.followCollectionRadio.isEnabled)
        filter.binding.regionJapanRadio.performClick()
        filter.binding.submitText.performClick()
        // Submitting stores the region in FilterStore straight away.
        assertEquals(Region.JAPAN, FilterStore.region)

        // Pausing then resuming the host stands for coming back to the tab. Saturday must then
        // show only the Japanese show.
        main.pause().resume()
        waitFor { names(saturday!!.binding.recyclerView) == listOf("Paper Lanterns") }
    }

    @Test
    fun aLoggedInUserCanKeepOnlyTheirFavourites() {
        // Logged in before the tab opens, so the favourites option can be chosen.
        UserSession.login(runBlocking { UserApi.login("user@example.com", "user123") }.data!!)
        openSaturday()
        val filter = openFilter()
        filter.binding.followCollectionRadio.performClick()
        filter.binding.submitText.performClick()

        main.pause().resume()
        // With only favourites kept, Saturday shows just "Paper Lanterns".
        waitFor { names(saturday!!.binding.recyclerView) == listOf("Paper Lanterns") }
    }
}
