/*
 * Hosts three video listing pages in a `ViewPager2`, linked to a `TabLayout`. The `titles` array
 * sets both the page count returned by the adapter and the label of each tab. The page at a given
 * position is created to match the title at that index. The back and search buttons use debounced
 * click listeners, and search opens `SearchActivity` with an empty string.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityFilterVideosBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.fragment.filter.AllVideosFragment
import com.welmerel.cartoon.ui.fragment.filter.VideosFilterByQuarterFragment
import com.welmerel.cartoon.ui.fragment.filter.VideosFilterByTypeFragment
import app.pager.ViewPagerSensitivity
import app.util2.setDebouncedClickListener

// 视频筛选页面：全部 / 按季度筛选 / 按类型筛选 三个 fragment
class FilterVideosActivity : BaseViewBindingThemeActivity<ActivityFilterVideosBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FilterVideosActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityFilterVideosBinding {
        return ActivityFilterVideosBinding.inflate(layoutInflater)
    }

    override fun initView(initBundle: Bundle?) {
        binding.run {
            backButton.setDebouncedClickListener {
                onBackPressed()
            }
            searchButton.setDebouncedClickListener {
                SearchActivity.start(this@FilterVideosActivity, "")
            }

            val titles = arrayOf(
                getString(R.string.filtervideos_filter_nothing),
                getString(R.string.filtervideos_filter_by_quarter),
                getString(R.string.filtervideos_filter_by_type)
            )

            // Pages are chosen by position: 0 gives all videos, 1 gives the by-quarter filter, and
            // any other position gives the by-type filter. This order must match `titles`, or the
            // tabs will show the wrong labels.
            vp.adapter = object : FragmentStateAdapter(this@FilterVideosActivity) {
                override fun getItemCount() = titles.size

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) AllVideosFragment.newInstance() else {
                        if (position == 1) VideosFilterByQuarterFragment.newInstance() else
                            VideosFilterByTypeFragment.newInstance()
                    }
                }
            }
            // With three pages and a limit of 3, every page stays loaded once the pager sets them
            // up.
            vp.offscreenPageLimit = 3 // 预加载所有页面
            ViewPagerSensitivity.boostSwipeSensitivity(vp)
            // The mediator is attached after the adapter is set, and it labels each tab from
            // `titles` at that tab's position.
            TabLayoutMediator(tabLayout, vp) { tab, pos ->
                tab.text = titles[pos]
            }.attach()
        }
    }
}
