/*
 * Shows one week day's schedule of videos in a three-column grid with pull-to-refresh and paged
 * load-more. A refresh requests with empty cursors and replaces the list, while load-more passes
 * the next and next2 cursors saved from the previous response and appends. Each request also reads
 * the sort, region and follow filters from the shared FilterState instance. initView reads the
 * week argument, which newInstance stores, before wiring the list and registering with EventBus;
 * onDestroyView unregisters. A filter-change event or a destroyed view clears both adapters and
 * resets dataLoaded, so the next onResume triggers a fresh load.
 */
package com.welmerel.cartoon.ui.fragment.main.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldaria.cartoon.R
import app.config.FilterState
import app.fragment.FragmentPage
import app.config2.buildApiResponseObserver
import app.analytics2.PageSource
import app.view.ViewBinder
import app.ui.ToastUtil
import app.view.RecyclerViewBinder
import com.welmerel.cartoon.data.event.ScheduleFilterConditionsChangeEvent
import com.welmerel.cartoon.data.http.schedule.UpdateVideoList
import com.welmerel.cartoon.databinding.FragmentDailyScheduleBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.schedule.DailyScheduleFooterAdapter
import com.welmerel.cartoon.ui.adapter.schedule.DailyScheduleVideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.vm.ScheduleVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DailyScheduleFragment :
    BaseViewBindingThemeFragment<FragmentDailyScheduleBinding>(R.layout.fragment_daily_schedule) {
    private val viewModel by viewModels<ScheduleVM>()

    /**
     * Set by the first successful response; while false, onResume starts an automatic refresh.
     */
    private var dataLoaded = false

    /**
     * Stays -1 until readArguments runs, and also when the "week" argument is absent; every
     * request sends it.
     */
    private var week = -1
    /**
     * Paging cursors from the latest response, sent back by load-more; an empty string asks for
     * the first page.
     */
    private var next = ""
    private var next2 = ""

    private val videoAdapter = DailyScheduleVideoAdapter { video ->
        VideoDetailActivity.start(requireContext(), video.videoId, PageSource.SCHEDULE)
    }

    private val footerAdapter = DailyScheduleFooterAdapter()

    /**
     * Videos come first and the footer second; the span lookup depends on this order.
     */
    private val concatAdapter = ConcatAdapter(
        videoAdapter,
        footerAdapter
    )

    /**
     * Called from onResume, so a page that already holds data keeps its list when revisited.
     */
    fun scrollToTop() {
        if (dataLoaded) {
            return
        }
        // Nothing loaded yet: trigger a refresh after a short delay
        binding.refreshLayout.autoRefresh(200)
    }

    /**
     * Asks for a page of 20 items; the cursor values decide whether showData replaces or appends.
     */
    fun requestData(cursor: String, cursor2: String) {
        val sort = FilterState.instance.sortType.conditionValue
        val region = FilterState.instance.region.conditionValue
        val followStatus = FilterState.instance.followType.conditionValue
        viewModel.dailySchedule(week, cursor, cursor2, 20, sort, region, followStatus)
            .observe(
                viewLifecycleOwner,
                buildApiResponseObserver<UpdateVideoList> {
                    onSuccess { _, _, updateVideoList ->
                        binding.refreshLayout.finishRefresh(true)
                        // With more pages, the footer is hidden; otherwise the footer gets one
                        // placeholder item, which shows the end-of-list hint row.
                        if (updateVideoList!!.hasMore()) {
                            binding.refreshLayout.finishLoadMore(true)
                            footerAdapter.clearItems()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            footerAdapter.data = listOf(Any())
                        }
                        showData(cursor, updateVideoList)
                    }
                    // Both refresh and load-more are ended as failed, since either gesture may
                    // have started this request.
                    onError { _, errorMessage ->
                        binding.refreshLayout.finishRefresh(false)
                        binding.refreshLayout.finishLoadMore(false)
                        ToastUtil.showShort(errorMessage)
                    }
                    onMessage { message ->
                        binding.refreshLayout.finishRefresh(false)
                        binding.refreshLayout.finishLoadMore(false)
                        ToastUtil.showShort(message)
                    }
                })
    }

    fun setupRecyclerView() {
        binding.refreshLayout.setOnRefreshListener {
            requestData("", "")
        }

        binding.refreshLayout.setOnLoadMoreListener {
            requestData(next, next2)
        }

        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3).apply {
                // Videos take 1 of the 3 spans and the footer takes all 3; for example, with 7
                // videos, position 7 is the footer and fills the full width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // position 是当前 view 在 RecyclerView 中的位置, 是绝对位置, 是相对于 ConcatAdapter 的位置
                        return if (position < videoAdapter.itemCount) {
                            1
                        } else {
                            3
                        }
                    }
                }
            }
        binding.recyclerView.adapter = concatAdapter
    }

    fun readArguments() {
        val bundle = requireArguments()
        week = bundle.getInt("week", -1)
    }

    override fun inflateBinding(view: View): FragmentDailyScheduleBinding {
        return FragmentDailyScheduleBinding.bind(view)
    }

    private fun showData(cursor: String, updateVideoList: UpdateVideoList) {
        dataLoaded = true
        next = updateVideoList.next
        next2 = updateVideoList.next2
        // An empty cursor marks a refresh: 20 returned videos replace the list, and a following
        // load-more appends 20 more to make 40.
        if (cursor == "") {
            videoAdapter.data = updateVideoList.updateVideos
        } else {
            videoAdapter.addItems(updateVideoList.updateVideos)
        }
    }

    /**
     * Item view colours go through a RecyclerViewBinder attached to the builder; tv_empty_hint is
     * coloured on the builder itself.
     */
    override fun configureThemeBuilder(builder: ViewBinder.Builder) {
        val binder = RecyclerViewBinder(binding.recyclerView)
        binder.background(R.id.item_video_root_view, R.attr.home_video_card_background)
            .background(R.id.iv_cover, R.attr.color_n700)
            .textColor(R.id.tv_introduction, R.attr.color_n400)
            .textColor(R.id.tv_name, R.attr.color_n50)
            .textColor(R.id.tv_other_info, R.attr.color_n400)
            .textColor(R.id.tv_daily_schedule_footer_hint, R.attr.color_n50)
        builder.textColor(R.id.tv_empty_hint, R.attr.color_n500)
            .bind(binder)
    }

    override fun initView(savedInstanceState: Bundle?) {
        readArguments()
        setupRecyclerView()
        EventBus.getDefault().register(this)
    }

    override fun getPage(): FragmentPage = FragmentPage.DailyScheduleFragmentPage

    /**
     * Adapters are fields that outlive the view, so they are emptied here, and dataLoaded is reset
     * so the new view refreshes on resume.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()

        videoAdapter.clearItems()
        footerAdapter.clearItems()
        dataLoaded = false
    }

    override fun onResume() {
        super.onResume()
        scrollToTop()
    }

    companion object {

        /**
         * Stores week under the same "week" key that readArguments reads.
         */
        fun newInstance(week: Int): DailyScheduleFragment {
            val fragment = DailyScheduleFragment()
            val bundle = Bundle().apply {
                putInt("week", week)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs on the main thread because it changes adapter data. It only clears; the new request
     * comes when scrollToTop next sees dataLoaded as false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scheduleFilterConditionsChange(event: ScheduleFilterConditionsChangeEvent) {
        // 需要清空数据重新请求
        videoAdapter.clearItems()
        footerAdapter.clearItems()
        dataLoaded = false
    }
}
