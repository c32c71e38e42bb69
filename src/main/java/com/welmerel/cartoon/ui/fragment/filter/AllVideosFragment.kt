/*
 * Shows a grid of videos fetched page by page with four filter conditions (sort, region, publish
 * type, status) that the user picks in a separate activity. A pull-to-refresh control drives
 * loading: refresh requests the first page with empty tokens, and load-more sends the two tokens
 * returned by the previous response. requestAllVideos fetches a page, settles the refresh
 * control's state, then hands the page to renderVideoList. renderVideoList replaces or appends
 * adapter items depending on the token. The filter values live in fields, are saved to the
 * instance state bundle and are read back in initView.
 */
package com.welmerel.cartoon.ui.fragment.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.api.VideoRepo
import app.fragment.FragmentPage
import app.http.callback.httpRequest
import errors.ErrorMessages
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.filter.VideoFilterList
import com.welmerel.cartoon.databinding.FragmentAllVideosBinding
import com.welmerel.cartoon.ui.activity.FilterConditionsActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import app.analytics2.PageSource
import com.welmerel.cartoon.ui.adapter.search.VideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment

class AllVideosFragment : BaseViewBindingThemeFragment<FragmentAllVideosBinding>(R.layout.fragment_all_videos) {

    companion object {
        fun newInstance(): AllVideosFragment {
            return AllVideosFragment()
        }
    }

    override fun getPage(): FragmentPage = FragmentPage.AllVideosFragmentPage
    /**
     * Tapping a video opens its detail screen, tagged with the filter-videos page source.
     */
    private val adapter = VideoAdapter(false) { model ->
        VideoDetailActivity.start(requireContext(), model.videoId, PageSource.FILTER_VIDEOS)
    }

    /**
     * Both tokens come from the latest successful response and are sent back on the next
     * load-more; an empty first token marks a first-page request.
     */
    private var nextToken = ""
    private var nextToken2 = ""
    /**
     * Defaults for the filters, used on first creation until the user picks others or saved state
     * restores them.
     */
    private var sortType: FilterConditionsActivity.SortType = FilterConditionsActivity.SortType.HOT
    private var region: FilterConditionsActivity.RegionType = FilterConditionsActivity.RegionType.UNLIMITED
    private var publishType: FilterConditionsActivity.PublishType = FilterConditionsActivity.PublishType.UNLIMITED
    private var statusType: FilterConditionsActivity.StatusType = FilterConditionsActivity.StatusType.UNLIMITED

    override fun inflateBinding(view: View): FragmentAllVideosBinding {
        return FragmentAllVideosBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads the four extras under the same keys the click listener in initView writes them
            // with.
            val data = result.data!!
            sortType = data.getSerializableExtra("sortType") as FilterConditionsActivity.SortType
            region = data.getSerializableExtra("region") as FilterConditionsActivity.RegionType
            publishType = data.getSerializableExtra("publishType") as FilterConditionsActivity.PublishType
            statusType = data.getSerializableExtra("statusType") as FilterConditionsActivity.StatusType
            binding.filterHintText.text = "${sortType.conditionName} · ${region.conditionName} · ${publishType.conditionName} · ${statusType.conditionName}"
            // Starting a refresh runs the refresh listener, which re-requests the first page with
            // the newly chosen filters.
            binding.refreshLayout.autoRefresh()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The bundle is null on first creation, so the defaults above are kept.
        if (savedInstanceState != null) {
            sortType = (savedInstanceState.getSerializable("sortType") as FilterConditionsActivity.SortType)
            region = (savedInstanceState.getSerializable("region") as FilterConditionsActivity.RegionType)
            publishType = (savedInstanceState.getSerializable("publishType") as FilterConditionsActivity.PublishType)
            statusType = (savedInstanceState.getSerializable("statusType") as FilterConditionsActivity.StatusType)
        }
        binding.filterHintText.text = "${sortType.conditionName} · ${region.conditionName} · ${publishType.conditionName} · ${statusType.conditionName}"
        binding.filterHintLayout.setDebouncedClickListener {
            val intent = Intent(requireContext(), FilterConditionsActivity::class.java)
            intent.putExtra("sortType", sortType)
            intent.putExtra("region", region)
            intent.putExtra("publishType", publishType)
            intent.putExtra("statusType", statusType)
            filterLauncher.launch(intent)
        }
        // Empty tokens make renderVideoList replace the list rather than append to it.
        binding.refreshLayout.setOnRefreshListener { requestAllVideos("", "", sortType.conditionValue, region.conditionValue, publishType.conditionValue, statusType.conditionValue) }
        // Load-more reuses the filters currently held in the fields, so a page always matches the
        // filters of the list it extends.
        binding.refreshLayout.setOnLoadMoreListener { requestAllVideos(nextToken, nextToken2, sortType.conditionValue, region.conditionValue, publishType.conditionValue, statusType.conditionValue) }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.autoRefresh()
    }

    // An empty page token means the first page: replace the list instead of appending to it.
    private fun renderVideoList(pageToken: String, videoList: VideoFilterList) {
        // Tokens are stored before branching, so both a first page and an appended page advance
        // the paging position.
        nextToken = videoList.getNext()
        nextToken2 = videoList.getNext2()
        if (pageToken == "") {
            adapter.data = videoList.getVideoList()
            scrollToTop()
            // The empty hint is only updated on a first-page load; appended pages never hide or
            // show it.
            binding.tvEmptyHint.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        } else {
            adapter.addItems(videoList.getVideoList())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keys match those read back in initView; the values are enums passed as Serializable.
        super.onSaveInstanceState(outState)
        outState.putSerializable("sortType", sortType)
        outState.putSerializable("region", region)
        outState.putSerializable("publishType", publishType)
        outState.putSerializable("statusType", statusType)
    }

    fun scrollToTop() {
        (binding.recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * Fetches 20 items per page; the time argument carries the publish type's condition value.
     */
    fun requestAllVideos(pageToken: String, pageToken2: String, sort: Int, region: Int, time: Int, status: Int) {
        httpRequest<VideoFilterList> {
            request { VideoRepo.fetchVideoFiltersSorted(pageToken, pageToken2, 20, sort, region, time, status) }
            onSuccess { _, _, videoList ->
                binding.refreshLayout.finishRefresh(true)
                // When the response reports no more pages, load-more is finished in a no-more-data
                // state, so further load-more requests are not triggered.
                if (videoList!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Only the first token is checked, so a refresh (empty token) resets the list even
                // if the second token is set.
                renderVideoList(pageToken, videoList)
            }
            // Both finish calls run because the failed request may have come from either a refresh
            // or a load-more.
            onFail { _, message ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(message)
            }
            // Same handling as a failure response, with the message built from the thrown
            // exception.
            onError { throwable ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(ErrorMessages.from(throwable))
            }
        }
    }
}
