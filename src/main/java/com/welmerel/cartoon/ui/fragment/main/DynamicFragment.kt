/*
 * Loads tag info through the view model and shows a progress bar while waiting, a retry button on
 * any failure, or the content. On success the recommends fill a list adapter, and each partition
 * becomes a ViewPager2 page: a DynamicListFragment keyed by the partition id, with the partition
 * name as its tab title. EventBus registration lasts as long as the view, and a
 * ShowDynamicAndRefreshEvent scrolls to the first page only after a load has succeeded.
 */
package com.welmerel.cartoon.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.ShowDynamicAndRefreshEvent
import com.welmerel.cartoon.data.http.dynamic.DynamicPartition
import com.welmerel.cartoon.data.http.dynamic.DynamicRecommend
import com.welmerel.cartoon.data.http.dynamic.DynamicTagInfo
import com.welmerel.cartoon.databinding.FragmentDynamicBinding
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicRecommendAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.ui.fragment.main.dynamic.DynamicListFragment
import com.welmerel.cartoon.vm.DynamicVM
import app.config.UserSession
import app.util2.loadResource
import app.util2.loadUrl
import app.config2.buildApiResponseObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.fragment.FragmentPage
import app.pager.ViewPagerSensitivity
import app.view.ViewBinder

class DynamicFragment : BaseViewBindingThemeFragment<FragmentDynamicBinding>(R.layout.fragment_dynamic) {

    companion object {
        fun newInstance(): DynamicFragment {
            return DynamicFragment()
        }
    }

    private val viewModel: DynamicVM by viewModels()

    private val recommendAdapter = DynamicRecommendAdapter()

    private var lastTab: TabLayout.Tab? = null
    private var lastTabTime: Long = 0

    override fun getPage() = FragmentPage.DynamicFragmentPage

    /**
     * Each of these three methods leaves exactly one of the content layout, the retry button and
     * the progress bar visible.
     */
    private fun showLoading() {
        binding.ctlDynamic.visibility = View.GONE
        binding.btnRetry.visibility = View.GONE
        binding.pb.visibility = View.VISIBLE
    }

    private fun showContent() {
        binding.ctlDynamic.visibility = View.VISIBLE
        binding.btnRetry.visibility = View.GONE
        binding.pb.visibility = View.GONE
    }

    private fun showRetry() {
        binding.ctlDynamic.visibility = View.GONE
        binding.btnRetry.visibility = View.VISIBLE
        binding.pb.visibility = View.GONE
    }

    /**
     * Records the tab and the time unless the same tab was recorded within 1000 ms, in which case
     * the record is cleared. For example, reselecting tab A at t=0 records (A, 0), at t=500 clears
     * it, and at t=800 records (A, 800) again, because the cleared tab no longer matches.
     */
    private fun debounceTabReselect(tab: TabLayout.Tab) {
        if (lastTab != tab || System.currentTimeMillis() - lastTabTime > 1000) {
            lastTab = tab
            lastTabTime = System.currentTimeMillis()
        } else {
            lastTab = null
            lastTabTime = 0
        }
    }

    private fun setupViews() {
        binding.btnRetry.setOnClickListener {
            loadTags()
        }

        binding.dynamicTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                debounceTabReselect(tab)
            }
        })

        binding.rvRecommend.adapter = recommendAdapter

        ViewPagerSensitivity.boostSwipeSensitivity(binding.vp)
    }

    /**
     * The offscreen limit is raised to at least 1 because ViewPager2 rejects 0, so an empty
     * partition list still gives a valid limit.
     */
    private fun setupViewPager(partitions: List<DynamicPartition>) {
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return partitions.size
            }

            override fun createFragment(position: Int): Fragment {
                return DynamicListFragment.newInstance(partitions[position].id)
            }

            // Ids come from the partition id rather than the position, and containsItem must agree
            // with them so the state adapter can tell which existing fragments still belong to the
            // list.
            override fun getItemId(position: Int): Long = partitions[position].id.toLong()

            override fun containsItem(itemId: Long): Boolean = partitions.any { it.id.toLong() == itemId }
        }

        // 缓存所有的 fragment
        binding.vp.offscreenPageLimit = partitions.size.coerceAtLeast(1)

        TabLayoutMediator(binding.dynamicTabLayout, binding.vp) { tab, position ->
            tab.text = partitions[position].name
        }.attach()
    }

    private fun showRecommends(recommends: List<DynamicRecommend>) {
        // With no recommends the list is hidden, but the adapter is still given the empty list.
        binding.rvRecommend.visibility = if (recommends.isEmpty()) View.GONE else View.VISIBLE
        recommendAdapter.setData(recommends)

    }

    /**
     * Runs on first setup and from the retry button. Both an error response and a thrown exception
     * end in the retry state.
     */
    private fun loadTags() {
        showLoading()

        viewModel.getDynamicTagInfo().observe(viewLifecycleOwner, buildApiResponseObserver<DynamicTagInfo> {
            success { _, _, data ->
                showContent()
                showRecommends(data!!.recommendList)
                setupViewPager(data.tagList)
                pendingRefresh = true
            }
            error { _, _ ->
                showRetry()
            }
            onError { _: Throwable ->
                showRetry()
            }
        })
    }

    override fun inflateBinding(view: View): FragmentDynamicBinding {
        return FragmentDynamicBinding.bind(view)
    }

    override fun configureThemeBuilder(builder: ViewBinder.Builder) {
        builder
            .textColor(R.id.tv_dynamic_title, R.attr.color_n50)
            .tab(R.id.dynamic_tab_layout, R.attr.dynamic_tab_text_colors)
            .viewAttribute(R.id.dynamic_tab_line, R.attr.line_color)
            .textColor(R.id.btn_retry, R.attr.color_n950)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
        loadTags()
        // Paired with the unregister in onDestroyView, so a recreated view registers only once;
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a login or logout made elsewhere shows up here. Without a user,
        // the placeholder circle drawable is shown.
        UserSession.getUser()?.user?.let { user ->
            binding.ivAvatar.loadUrl(user.avatar)
        } ?: run {
            binding.ivAvatar.loadResource(R.drawable.ic_placeholder_circle)
        }
    }

    /**
     * Stays false until tags load successfully; until then the pager has no adapter, so the event
     * is ignored.
     */
    private var pendingRefresh = false

    /**
     * Delivered on the main thread because it touches the pager, and it smooth-scrolls to the
     * first partition page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDynamicAndRefresh(event: ShowDynamicAndRefreshEvent) {
        // 是否要刷新
        if (pendingRefresh) {
            binding.vp.setCurrentItem(0, true)
        }
    }

}
