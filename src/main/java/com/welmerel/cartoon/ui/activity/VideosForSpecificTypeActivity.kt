/*
 * Shows a paged grid of videos of one type, filtered by four conditions the user picks in
 * FilterConditionsActivity. The conditions live in four fields. Opening the filter screen sends
 * them out, and an OK result writes them back, rebuilds the hint text and starts a refresh. A
 * refresh requests the first page with empty tokens, while load-more sends the two tokens saved
 * from the last response. onFilterPageLoaded stores the new tokens and then either replaces or
 * appends the list, depending on whether the request was for a first page.
 */
package com.welmerel.cartoon.ui.activity

import app.analytics2.PageSource
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.api.VideoRepo
import com.welmerel.cartoon.data.http.filter.VideoFilterList
import com.welmerel.cartoon.data.http.filter.VideoTypeList
import com.welmerel.cartoon.databinding.ActivityVideosForSpecificTypeBinding
import com.welmerel.cartoon.ui.activity.FilterConditionsActivity.PublishType
import com.welmerel.cartoon.ui.activity.FilterConditionsActivity.RegionType as Region
import com.welmerel.cartoon.ui.activity.FilterConditionsActivity.SortType
import com.welmerel.cartoon.ui.activity.FilterConditionsActivity.StatusType
import com.welmerel.cartoon.ui.adapter.search.VideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import errors.ErrorMessages
import app.http.callback.httpRequest
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener

/**
 * 指定视频类型界面
 */
class VideosForSpecificTypeActivity : BaseViewBindingThemeActivity<ActivityVideosForSpecificTypeBinding>() {
    /**
     * Set from the "videoType" extra in initView; because it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var videoType: VideoTypeList.VideoType
    /**
     * Tapping a video opens its detail page, tagged with the filter-videos page source.
     */
    private val videoAdapter = VideoAdapter(showIntroduction = false) {
        VideoDetailActivity.start(this@VideosForSpecificTypeActivity, it.videoId, PageSource.FILTER_VIDEOS)
    }

    /**
     * Paging cursors from the latest successful response; both are sent back on load-more and are
     * overwritten on every success.
     */
    private var nextPageToken: String = ""
    private var nextPageToken2: String = ""

    /**
     * Defaults shown in the hint until the filter screen returns other values.
     */
    private var sortType: SortType = SortType.HOT
    private var region: Region = Region.UNLIMITED
    private var publishType: PublishType = PublishType.UNLIMITED
    private var statusType: StatusType = StatusType.UNLIMITED

    @SuppressLint("SetTextI18n")
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This runs only on RESULT_OK, so a cancelled filter screen leaves the conditions and
            // list unchanged; the !! and casts require the result Intent to carry all four extras
            // with these types.
            sortType = result.data!!.getSerializableExtra("sortType") as SortType
            region = result.data!!.getSerializableExtra("region") as Region
            publishType = result.data!!.getSerializableExtra("publishType") as PublishType
            statusType = result.data!!.getSerializableExtra("statusType") as StatusType
            binding.filterHint.text =
                "${sortType.conditionName} · ${region.conditionName} · ${publishType.conditionName} · ${statusType.conditionName}"
            // autoRefresh fires the refresh listener, which reloads from the first page with the
            // new conditions.
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun scrollToTop() {
        // The cast throws if the RecyclerView's layout manager is anything other than a
        // GridLayoutManager.
        val layoutManager = (binding.recyclerView.layoutManager as GridLayoutManager)
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    private fun requestFilterVideos(
        next: String,
        next2: String,
        sortType: Int,
        region: Int,
        publishType: Int,
        statusType: Int,
    ) {
        httpRequest<VideoFilterList> {
            // Page size is fixed at 20, and each condition is sent as its conditionValue int.
            request { VideoRepo.fetchVideoFilters(next, next2, 20, videoType.getTypeId(), sortType, region, publishType, statusType) }
            onSuccess { _, _, videoFilterList ->
                binding.refreshLayout.finishRefresh(true)
                // Both refresh and load-more states are finished on every outcome, because the
                // same request serves both gestures.
                if (videoFilterList!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                onFilterPageLoaded(next, videoFilterList)
            }
            onFail { _, message ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(message)
            }
            onError { e ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(ErrorMessages.from(e))
            }
        }
    }

    private fun onFilterPageLoaded(next: String, videoFilterList: VideoFilterList) {
        nextPageToken = videoFilterList.getNext()
        nextPageToken2 = videoFilterList.getNext2()
        // An empty incoming token marks a refresh: the list is replaced, scrolled to the top and
        // the empty hint re-evaluated. A load-more call with a saved non-empty token appends
        // instead.
        if (next == "") {
            videoAdapter.data = videoFilterList.getVideoList()
            scrollToTop()
            binding.tvEmptyHint.apply {
                // The empty hint is only updated on a first page, so an appended page never
                // changes it.
                visibility = if (videoAdapter.items.isEmpty()) View.VISIBLE else View.GONE
            }
        } else {
            videoAdapter.addItems(videoFilterList.getVideoList())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the activity was started without this extra; the Navigator's start
        // method is the shown place that supplies it.
        videoType = intent.getParcelableExtra("videoType")!!

        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.searchButton.setDebouncedClickListener {
            SearchActivity.start(this, "")
        }
        binding.titleText.text = videoType.getTypeName()
        binding.filterHint.text =
            "${sortType.conditionName} · ${region.conditionName} · ${publishType.conditionName} · ${statusType.conditionName}"
        binding.filterHintLayout.setDebouncedClickListener {
            // The current conditions go out as extras so the filter screen receives them.
            val intent = Intent(this, FilterConditionsActivity::class.java)
            intent.putExtra("sortType", sortType)
            intent.putExtra("region", region)
            intent.putExtra("publishType", publishType)
            intent.putExtra("statusType", statusType)
            activityLauncher.launch(intent)
        }
        binding.refreshLayout.setOnRefreshListener {
            requestFilterVideos("", "", sortType.conditionValue, region.conditionValue, publishType.conditionValue, statusType.conditionValue)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestFilterVideos(nextPageToken, nextPageToken2, sortType.conditionValue, region.conditionValue, publishType.conditionValue, statusType.conditionValue)
        }
        binding.recyclerView.adapter = videoAdapter

        // Loads the first page through the refresh listener, so the listeners above must be
        // registered before this call.
        binding.refreshLayout.autoRefresh()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityVideosForSpecificTypeBinding.inflate(layoutInflater)

    companion object Navigator {
        // Entry point that puts the required "videoType" extra on the Intent.
        fun start(context: Context, videoType: VideoTypeList.VideoType) {
            val intent = Intent(context, VideosForSpecificTypeActivity::class.java)
            intent.putExtra("videoType", videoType)
            context.startActivity(intent)
        }
    }
}
