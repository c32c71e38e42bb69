/*
 * Groups four FragmentPage entries as PageKey values, with shown and hidden callbacks for
 * BaseFragment that have empty bodies.
 */
package app.fragment

import com.welmerel.cartoon.ui.base.BaseFragment

/**
 * 页面Fragment列表
 */
class FragmentPageGroup {

    /**
     * Declared as List<PageKey>, so keys from other enums could be added.
     */
    val fragmentPages: List<PageKey> = listOf(
        FragmentPage.DailyScheduleFragmentPage,
        FragmentPage.ApplyWallpaperFragmentPage,
        FragmentPage.DynamicListFragmentPage,
        FragmentPage.RecommendVideosFragmentPage,
    )

    fun onFragmentShown(baseFragment: BaseFragment) {
    }

    fun onFragmentHidden(baseFragment: BaseFragment) {
    }
}
