package com.welmerel.cartoon.discovery

import androidx.appcompat.app.AppCompatActivity
import app.config.FilterState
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
    @Before
    fun boot() {
        Discovery.boot()
        FilterState.update(SortType.HOT, Region.UNLIMITED, FollowType.UNLIMITED)
    }

    @Test
    fun aDayListsItsShowsAndTheFilterNarrowsThemOnReturn() {
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val schedule = ScheduleFragment.createInstance()
        main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, schedule).commitNow()
        // Saturday is the sixth tab (Monday first).
        schedule.binding.viewPager.currentItem = 5
        val saturday = { schedule.childFragmentManager.findFragmentByTag("f5") as DailyScheduleFragment? }
        waitFor { saturday()?.view != null && names(saturday()!!.binding.recyclerView) == listOf("Star Courier", "Paper Lanterns") }

        schedule.binding.filterView.performClick()
        val filter = Robolectric.buildActivity(FilterConditionsForScheduleActivity::class.java, startedFrom(main.get()))
            .setup().get()
        // Logged out, "only my favourites" can't be chosen.
        assertFalse(filter.binding.followCollectionRadio.isEnabled)
        filter.binding.regionJapanRadio.performClick()
        filter.binding.submitText.performClick()
        assertEquals(Region.JAPAN, FilterStore.region)

        main.pause().resume()
        waitFor { names(saturday()!!.binding.recyclerView) == listOf("Paper Lanterns") }
    }
}
