/*
 * Builds the home tab: a pull-to-refresh list whose single ConcatAdapter stacks a banner header,
 * the category rows and a footer, all filled from HomeVM responses. initView registers the refresh
 * listener before triggering a refresh, so the first refresh loads banners and categories
 * together. Each onResume rechecks the notification dot through SystemVM, throttled by
 * lastFetchTime. A rewarded ad started from the category list renews VIP and sets
 * pendingThanksHint, and the thanks dialog appears on the next resume.
 */
package com.welmerel.cartoon.ui.fragment.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.ad.RewardAdHelper
import app.config.UserSession
import app.config.CommonConfigManager
import app.config.LoginGate
import app.config2.buildApiResponseObserver
import app.fragment.FragmentPage
import app.ui.ToastUtil.showLong
import app.util2.ScreenUtils.dp2px
import app.util2.setDebouncedClickListener
import app.view.RecyclerViewBinder
import app.view.ViewBinder
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.home.banner.HomeBannerCompat
import com.welmerel.cartoon.data.http.home.page.HomeCategory
import com.welmerel.cartoon.databinding.FragmentHomeBinding
import com.welmerel.cartoon.ui.activity.FilterVideosActivity
import com.welmerel.cartoon.ui.activity.SearchActivity
import com.welmerel.cartoon.ui.activity.SystemNotifyActivity
import com.welmerel.cartoon.ui.adapter.home.HomeCategoryAdapter
import com.welmerel.cartoon.ui.adapter.home.HomeCategoryFooterAdapter
import com.welmerel.cartoon.ui.adapter.home.HomeCategoryHeaderAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.vm.HomeVM
import com.welmerel.cartoon.vm.SystemVM

class HomeFragment : BaseViewBindingThemeFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private val homeVM by viewModels<HomeVM>()
    private val systemVM by viewModels<SystemVM>()
    /**
     * Adapters are appended in setupRecyclerView in header, category, footer order, which fixes
     * their order on screen.
     */
    private val concatAdapter = ConcatAdapter()
    private val headerAdapter = HomeCategoryHeaderAdapter()
    /**
     * The lambda runs loadWatchAdReward when the adapter calls it, presumably from the watch-ad
     * VIP row that setCategoryData inserts.
     */
    private val categoryAdapter = HomeCategoryAdapter {
        loadWatchAdReward()
    }
    private val footerAdapter = HomeCategoryFooterAdapter()
    /**
     * Starts at 0, so the first logged-in resume always fetches the count.
     */
    private var lastFetchTime: Long = 0
    /**
     * Set in the ad callback and consumed in onResume, so the dialog waits until this fragment is
     * showing again.
     */
    private var pendingThanksHint = false

    override fun onResume() {
        super.onResume()
        // The notify check runs before the thanks check, so a resume can start a count fetch and
        // also show the dialog.
        refreshSystemNotifyIfNeeded()
        showThanksHintIfNeeded()
    }

    /**
     * setupRecyclerView must run before startBannerAutoPlay so the refresh listener exists when
     * the refresh starts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupSearchBar()
        setupRecyclerView()
        startBannerAutoPlay()
    }

    /**
     * Example: a fetch at t=0 blocks resumes at t=30s, and a resume at t=61s fetches again.
     */
    private fun refreshSystemNotifyIfNeeded() {
        if (!UserSession.isLoggedIn) {
            return
        }
        val now = System.currentTimeMillis()
        // Fetch the notify count at most once a minute
        if (now - lastFetchTime < 60_000) {
            return
        }
        // The timestamp is stored before the response arrives, so a failed request still blocks
        // retries for a minute.
        lastFetchTime = now
        // Observed with viewLifecycleOwner, so the result is dropped once the view is destroyed.
        systemVM.loadSystemNotifyCount().observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess { _, _, count ->
                setSystemNotifyHint(count!!)
            }
        })
    }

    /**
     * Every outcome ends the pull-to-refresh animation, with false on failure or error and true on
     * success.
     */
    private fun loadCategories() {
        homeVM.homePage().observe(viewLifecycleOwner, buildApiResponseObserver {
            onFailure { msg: String ->
                binding.refreshLayout.finishRefresh(false)
                showLong(msg)
            }
            onError { _, msg ->
                binding.refreshLayout.finishRefresh(false)
                showLong(msg)
            }
            onSuccess { _, _, list ->
                binding.refreshLayout.finishRefresh(true)
                setCategoryData(list!!)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setCategoryData(list: List<HomeCategory>) {
        val showList = list.toMutableList()
        // Example: five categories and a configured location of 8 put the VIP row at index 5, the
        // end of the list.
        if (CommonConfigManager.isVipEnabled) {
            // A configured position past the end puts the VIP row last.
            showList.add(CommonConfigManager.getVipAdLocation().coerceAtMost(showList.size), HomeCategory.buildWatchAdToBecomeVipData())
        }
        categoryAdapter.setData(showList)
        // The footer gets one placeholder item, so it shows only after categories have loaded.
        footerAdapter.setData(listOf(Any()))
    }

    /**
     * An empty banner list or a failed request leaves the banners already shown in place.
     */
    private fun loadBanners() {
        homeVM.homeBanner().observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess { _, _, banners ->
                if (banners != null && banners.bannerList.isNotEmpty()) {
                    // The whole converted banner list becomes one header item rather than one item
                    // per banner.
                    headerAdapter.setData(listOf(HomeBannerCompat.createHomeBannerCompatList(banners.bannerList)))
                }
            }
        })
    }

    /**
     * The plain search text is hidden and the menu icon is shown, padded by 10dp on every side,
     * and it opens the filter screen.
     */
    private fun setupSearchBar() {
        binding.layoutSearch.let {
            it.tvSearch.visibility = View.GONE
            it.ivMenu.visibility = View.VISIBLE
            it.ivMenu.setImageResource(R.drawable.ic_menu)
            it.ivMenu.scaleType = ImageView.ScaleType.FIT_CENTER
            val padding = dp2px(10)
            it.ivMenu.setPadding(padding, padding, padding, padding)

            it.ivMenu.setDebouncedClickListener {
                FilterVideosActivity.start(requireContext())
            }

            it.viewFill.visibility = View.VISIBLE
            // The view covering the search bar opens the search screen with the current text of
            // etSearch.
            it.viewFill.setDebouncedClickListener {
                SearchActivity.start(requireContext(), it.etSearch.text.toString())
            }

            binding.ivSystemNotify.setDebouncedClickListener {
                LoginGate.runIfLoggedIn {
                    SystemNotifyActivity.start(requireContext())
                    // The dot is cleared locally without refetching, and a later throttled fetch
                    // can show it again.
                    setSystemNotifyHint(0)
                }
            }
        }
    }

    /**
     * Any non-zero count, negative ones included, shows the dot.
     */
    private fun setSystemNotifyHint(count: Int) {
        binding.viewSystemNotifyHint.visibility = if (count != 0) View.VISIBLE else View.GONE
    }

    /**
     * A new RewardAdHelper is made for each request. The reward callback only renews VIP and sets
     * the flag, leaving the UI to onResume.
     */
    private fun loadWatchAdReward() {
        RewardAdHelper().loadRewardAd("YOUR_REWARD_AD_SLOT_ID", requireActivity(), object :
            RewardAdHelper.RewardListener {
            override fun onRewardArrived() {
                UserSession.renewVip()
                pendingThanksHint = true
            }

            override fun onError(errorMsg: String) {
                showLong(errorMsg)
            }
        })
    }

    private fun showThanksHintIfNeeded() {
        if (!pendingThanksHint) {
            return
        }
        // The flag is cleared before the dialog opens, so each reward produces one dialog.
        pendingThanksHint = false
        showThanksDialog()
    }

    private fun showThanksDialog() {
        ConfirmCancelDialog.create(
            content = "感谢您的慷慨赞助，星图有你更精彩！",
            showCancelBtn = false
        ).show(childFragmentManager, "showThanksZzHint")
    }

    private fun setupRecyclerView() {
        // The header adapter observes the fragment lifecycle, not the view lifecycle, so it gets
        // lifecycle events for the fragment's whole lifetime.
        lifecycle.addObserver(headerAdapter)
        binding.refreshLayout.setOnRefreshListener {
            // Banners and categories load in parallel, and only the category request ends the
            // refresh animation.
            loadBanners()
            loadCategories()
        }
        concatAdapter.addAdapter(headerAdapter)
        concatAdapter.addAdapter(categoryAdapter)
        concatAdapter.addAdapter(footerAdapter)
        binding.recyclerView.adapter = concatAdapter
    }

    private fun startBannerAutoPlay() {
        // The method triggers a refresh on the layout rather than starting a banner directly, so
        // banner loading depends on the listener set earlier.
        binding.refreshLayout.autoRefresh()
    }

    override fun configureThemeBuilder(builder: ViewBinder.Builder) {
        // RecyclerViewBinder maps view ids inside the list items to theme attributes. It covers
        // the header, category, video card, footer and VIP row views.
        val itemViewBuilder = RecyclerViewBinder(binding.recyclerView)
            .background(R.id.home_tab_line, R.attr.line_color)
            .background(R.id.banner, R.attr.color_n700)
            .textColor(R.id.tv_category_name, R.attr.color_n50)
            .textColor(R.id.tv_category_more, R.attr.color_n400)

            .background(R.id.item_video_root_view,R.attr.home_video_card_background)
            .background(R.id.iv_cover,R.attr.color_n700)
            .textColor(R.id.tv_name,R.attr.color_n50)
            .textColor(R.id.tv_introduction,R.attr.color_n400)
            .textColor(R.id.tv_other_info,R.attr.color_n400)

            .textColor(R.id.tv_home_category_footer_hint,R.attr.color_n50)
            .textColor(R.id.tv_home_become_vip_plan,R.attr.color_n50)
            .textColor(R.id.tv_home_become_vip_intro,R.attr.color_n300)
        // The item binder is nested with bind, so the list items are themed together with the
        // search bar.
        builder
            .background(R.id.view_search_background, R.attr.home_search_bar_background)
            .textColor(R.id.et_search, R.attr.color_n50)
            .textAttribute(R.id.et_search, R.attr.color_n400)
            .textColor(R.id.tv_search, R.attr.color_n300)
            .bind(itemViewBuilder)
    }

    override fun getPage() = FragmentPage.HomeFragmentPage

    override fun inflateBinding(view: View) = FragmentHomeBinding.bind(view)

}
