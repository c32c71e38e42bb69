/*
 * Shows a week of schedules as seven swipeable pages, Monday first, each a DailyScheduleFragment
 * keyed by a week number from 1 to 7. Today's and tomorrow's page indexes are worked out once,
 * when the fragment object is built, from the device calendar. initView fills the tab list, then
 * attaches the pager adapter and tab mediator that read it, and opens on today's page. The search
 * and filter buttons launch other activities, and the filter button passes the current shared
 * FilterState values.
 */
package com.welmerel.cartoon.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.FilterState
import app.fragment.FragmentPage
import app.util2.setDebouncedClickListener
import app.view.ViewBinder
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.schedule.UpdateWeekTime
import com.welmerel.cartoon.databinding.FragmentScheduleBinding
import com.welmerel.cartoon.ui.activity.FilterConditionsForScheduleActivity
import com.welmerel.cartoon.ui.activity.SearchActivity
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.ui.fragment.main.schedule.DailyScheduleFragment
import java.util.Calendar

/**
 * 日程
 */
class ScheduleFragment : BaseViewBindingThemeFragment<FragmentScheduleBinding>(R.layout.fragment_schedule) {
    companion object {
        fun createInstance() = ScheduleFragment()
    }

    /**
     * Assigned in initView before the adapter and mediator are set up, because both read it when
     * they build pages and tab titles.
     */
    private lateinit var tabs: List<UpdateWeekTime>

    /**
     * 今日索引
     */
    private val todayIndex = calculateTodayIndex()

    /**
     * 明日索引
     */
    private val tomorrowIndex = calculateTomorrowIndex()


    override fun inflateBinding(view: View) = FragmentScheduleBinding.bind(view)

    /**
     * Wraps Sunday back to Monday: a today index of 6 gives 7, which becomes 0.
     */
    private fun calculateTomorrowIndex(): Int {
        val todayIndex = calculateTodayIndex()
        val tomorrowIndex = todayIndex + 1
        return if (tomorrowIndex > 6) 0 else tomorrowIndex
    }

    /**
     * 计算今日索引，周一为 0，周日为 6
     */
    private fun calculateTodayIndex(): Int {
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday as 1 and Monday as 2, so Monday gives 0 and Saturday gives 5.
        // Sunday gives -1, which is mapped to 6.
        val todayIndex = dayOfWeek - Calendar.MONDAY
        return if (todayIndex < 0) 6 else todayIndex
    }

    override fun configureThemeBuilder(builder: ViewBinder.Builder) {
        builder.textColor(R.id.tv_title, R.attr.color_n50)
            .tab(R.id.schedule_tab_layout, R.attr.schedule_tab_text_colors)
            .viewAttribute(R.id.schedule_tab_line, R.attr.line_color)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val weeks = listOf(
            UpdateWeekTime(1, getString(R.string.schedule_mon)),
            UpdateWeekTime(2, getString(R.string.schedule_tue)),
            UpdateWeekTime(3, getString(R.string.schedule_wed)),
            UpdateWeekTime(4, getString(R.string.schedule_thu)),
            UpdateWeekTime(5, getString(R.string.schedule_fri)),
            UpdateWeekTime(6, getString(R.string.schedule_sat)),
            UpdateWeekTime(7, getString(R.string.schedule_sun))
        )
        tabs = weeks

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) =
                DailyScheduleFragment.newInstance(tabs[position].week)

            override fun getItemCount() = tabs.size
        }

        binding.viewPager.apply {
            // Keeps all seven pages around, so swiping does not recreate their fragments.
            offscreenPageLimit = tabs.size
            // Passing false jumps straight to today's tab with no scroll animation.
            setCurrentItem(todayIndex, false)
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = when (pos) {
                // Today and tomorrow replace the weekday names, and they never share an index.
                todayIndex -> getString(R.string.schedule_today)
                tomorrowIndex -> getString(R.string.schedule_tomorrow)
                else -> tabs[pos].desc
            }
        }.attach()

        binding.searchView.setDebouncedClickListener {
            SearchActivity.start(requireContext(), "")
        }

        binding.filterView.setDebouncedClickListener {
            // FilterState is read at click time, so the filter screen opens with the latest
            // values.
            FilterConditionsForScheduleActivity.start(
                requireContext(),
                FilterState.instance.sortType,
                FilterState.instance.region,
                FilterState.instance.followType
            )
        }
    }

    override fun getPage() = FragmentPage.ScheduleFragmentPage
}
