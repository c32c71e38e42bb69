/*
 * Supplies a four-page ViewPager2, mapping positions 0 to 3 to the home, schedule, dynamic and my
 * fragments.
 */
package com.welmerel.cartoon.ui.adapter.vp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmerel.cartoon.ui.fragment.main.DynamicFragment
import com.welmerel.cartoon.ui.fragment.main.HomeFragment
import com.welmerel.cartoon.ui.fragment.main.MyFragment
import com.welmerel.cartoon.ui.fragment.main.ScheduleFragment

class MainVpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    companion object {}

    override fun createFragment(position: Int): Fragment {
        // Position 3, the last of the four from getItemCount, takes the else branch and yields
        // MyFragment; the schedule page is built through createInstance rather than newInstance.
        return when (position) {
            0 -> HomeFragment.newInstance()
            1 -> ScheduleFragment.createInstance()
            2 -> DynamicFragment.newInstance()
            else -> MyFragment.newInstance()
        }
    }

    override fun getItemCount(): Int = 4

}
