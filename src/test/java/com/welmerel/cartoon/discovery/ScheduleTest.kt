package com.welmerel.cartoon.discovery

import androidx.appcompat.app.AppCompatActivity
import app.config.FilterState
import app.settings.FilterStore
import app.settings.FollowType
import app.settings.Region
import app.settings.SortType
import com.welmerel.cartoon.discovery.Discovery.launched
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.FilterConditionsForScheduleActivity
import com.welmerel.cartoon.ui.fragment.main.schedule.DailyScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** One day of the weekly schedule and the schedule's filter. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    @Before
    fun boot() {
        Discovery.boot()
        FilterState.update(SortType.HOT, Region.UNLIMITED, FollowType.UNLIMITED)
    }

    @Test
    fun aDayListsItsShowsAndTheFilterNarrowsThemOnReturn() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val saturday = DailyScheduleFragment.newInstance(6)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, saturday).commitNow()
        waitFor { names(saturday.binding.recyclerView) == listOf("Star Courier", "Paper Lanterns") }

        // As the schedule tab's filter icon opens it, with the conditions in force.
        val filter = Robolectric.buildActivity(FilterConditionsForScheduleActivity::class.java, launched {
            FilterConditionsForScheduleActivity.start(it, FilterState.sortType, FilterState.region, FilterState.followType)
        }).setup().get()
        // Logged out, "only my favourites" can't be chosen.
        assertFalse(filter.binding.followCollectionRadio.isEnabled)
        filter.binding.regionJapanRadio.performClick()
        filter.binding.submitText.performClick()
        assertEquals(Region.JAPAN, FilterStore.region)

        host.pause().resume()
        waitFor { val n = names(saturday.binding.recyclerView); println("DBG " + n + " " + saturday.binding.refreshLayout.state + " " + saturday.binding.recyclerView.adapter!!.itemCount); n == listOf("Paper Lanterns") }
    }
}
