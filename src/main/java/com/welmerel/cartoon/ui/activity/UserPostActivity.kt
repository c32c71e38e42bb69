/*
 * Shows the signed-in user's own posts in three swipeable tabs (comments, danmu and dynamic
 * posts), opening on a tab chosen by the caller. start puts the tab index into the intent, and
 * initView copies it into startIndex before building the views, because initViewPager reads it to
 * choose the first page. One tab title list sets both the adapter's page count and the tab labels.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.UserSession
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityUserPostBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.fragment.main.my.UserCommentPostFragment
import com.welmerel.cartoon.ui.fragment.main.my.UserDanmuPostFragment
import com.welmerel.cartoon.ui.fragment.main.my.UserDynamicPostFragment

class UserPostActivity : BaseViewBindingThemeActivity<ActivityUserPostBinding>() {

    /**
     * Stays 0 (the comment tab) unless readIndexFromIntent overwrites it.
     */
    var startIndex = 0

    companion object {
        fun start(context: Context, index: Int) {
            val intent = Intent(context, UserPostActivity::class.java).apply {
                putExtra("index", index)
            }
            context.startActivity(intent)
        }
    }

    fun readIndexFromIntent() {
        // A missing extra falls back to 0, the first tab.
        startIndex = intent.getIntExtra("index", 0)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityUserPostBinding {
        return ActivityUserPostBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before initViews, or the pager would always open on page 0.
        readIndexFromIntent()
        initViews()
    }

    fun initViews() {
        // 设置点击事件
        binding.backIcon.setOnClickListener { onBackClick(it) }

        // 设置用户名
        binding.userNameText.text = UserSession.instance.getUser()?.user?.nickName
        // 初始化 ViewPager2
        initViewPager()
    }

    fun initViewPager() {
        val tabTitles = listOf(getString(R.string.userpost_comment),getString(R.string.userpost_danmu),getString(R.string.userpost_dynamic))
        // 设置 Adapter
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Positions 2 and above all give the dynamic fragment, and getItemCount keeps
            // positions within 0 to 2.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> UserCommentPostFragment.newInstance()
                1 -> UserDanmuPostFragment.newInstance()
                else -> UserDynamicPostFragment.newInstance()
            }

            override fun getItemCount(): Int = tabTitles.size
        }

        // With a limit of 3, every page is kept loaded instead of being recreated when swiping.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        // The jump is not animated, so an index of 1 opens straight onto the danmu tab.
        binding.viewPager.setCurrentItem(startIndex, false)

        // 连接 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

}
