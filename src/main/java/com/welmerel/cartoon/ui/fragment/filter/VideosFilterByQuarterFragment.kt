/*
 * Shows a grid of videos filtered by one quarter, with a header that opens a quarter picker. The
 * quarter list is fetched first, and the first quarter is selected by default. The refresh
 * layout's refresh and load-more listeners then page through that quarter's videos, using the two
 * cursors saved from each response. The quarter list and selected quarter are saved and restored
 * together, so a recreated fragment skips the quarter fetch. A picked quarter comes back through
 * the result launcher and triggers a fresh first-page load.
 */
package com.welmerel.cartoon.ui.fragment.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics2.PageSource
import app.api.VideoRepo
import app.fragment.FragmentPage
import app.http.callback.httpRequest
import app.ui.ToastUtil
import errors.ErrorMessages
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.filter.VideoFilterList
import com.welmerel.cartoon.data.http.filter.VideoQuarterList
import com.welmerel.cartoon.data.http.filter.VideoQuarterList.VideoQuarter
import com.welmerel.cartoon.databinding.FragmentVideosFilterByQuarterBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.activity.VideoQuarterListActivity
import com.welmerel.cartoon.ui.adapter.search.VideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment

class VideosFilterByQuarterFragment : BaseViewBindingThemeFragment<FragmentVideosFilterByQuarterBinding>(R.layout.fragment_videos_filter_by_quarter) {

    /**
     * Each state shows exactly one of the refresh layout, the empty hint, the progress bar or the
     * retry button.
     */
    enum class ViewState {
        Content,
        Empty,
        Loading,
        Retry
    }

    companion object {
        fun newInstance() : VideosFilterByQuarterFragment =
            VideosFilterByQuarterFragment()
    }

    /**
     * This and quarterList are always set together by setQuarters, and the screen counts as ready
     * only when both are non-null.
     */
    private var selectedQuarter: VideoQuarter? = null
    private var quarterList: List<VideoQuarter>? = null
    private val videoAdapter = VideoAdapter(false) {
        VideoDetailActivity.start(requireContext(), it.videoId, PageSource.FILTER_VIDEOS)
    }
    /**
     * These are the paging cursors from the last video response, and they are sent back on
     * load-more. An empty string means the first page.
     */
    private var nextPage = ""
    private var nextPageAlt = ""

    override fun getPage() = FragmentPage.VideosFilterByQuarterFragmentPage

    override fun inflateBinding(view: View): FragmentVideosFilterByQuarterBinding {
        return FragmentVideosFilterByQuarterBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnRetry.setOnClickListener {
            loadVideoQuarterList()
        }

        // Uses the same keys that onSaveInstanceState writes. When both values are restored,
        // onResume no longer fetches quarters.
        if (savedInstanceState != null) {
            val quarterList =
                savedInstanceState.getParcelableArrayList<VideoQuarter>("videoQuarterList")
            val quarter =
                savedInstanceState.getParcelable<VideoQuarter>("videoQuarter")
            if (quarterList != null && quarter != null) {
                setQuarters(quarterList, quarter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on every resume while not ready means a failed quarter load is retried
        // when the user returns.
        if (quarterList == null || selectedQuarter == null) {
            loadVideoQuarterList()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (quarterList != null && selectedQuarter != null) {
            outState.putParcelableArrayList("videoQuarterList", ArrayList(quarterList!!))
            outState.putParcelable("videoQuarter", selectedQuarter)
        }
    }

    private fun setViewState(state: ViewState) {
        binding!!.refresh.isVisible = state == ViewState.Content
        binding!!.tvEmptyHint.isVisible = state == ViewState.Empty
        binding!!.pb.isVisible = state == ViewState.Loading
        binding!!.btnRetry.isVisible = state == ViewState.Retry
    }

    private fun onQuarterResult(result: ActivityResult) {
        // Ignores cancelled picks and results that arrive before the quarters are loaded. A
        // RESULT_OK result must carry the quarter extra, or the non-null assertion throws.
        if (quarterList == null || selectedQuarter == null || result.resultCode != Activity.RESULT_OK) {
            return
        }
        val quarter = result.data?.getParcelableExtra<VideoQuarter>("videoQuarter")!!
        selectedQuarter = quarter
        binding!!.filterHintText.text = quarter.getQuarterName()
        setViewState(ViewState.Content)
        // autoRefresh fires the refresh listener set in setupViews, which loads the first page for
        // the quarter just assigned.
        binding!!.refresh.autoRefresh()
    }

    private fun scrollToTop() {
        val layoutManager: GridLayoutManager = binding!!.recyclerView.layoutManager as GridLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    private fun loadVideoQuarterList() {
        httpRequest<VideoQuarterList> {
            // Requests quarters from the first page with a size of 10000, so in practice the whole
            // list arrives in one response.
            request { VideoRepo.fetchVideoQuarters("", "", 10000) }
            onStart {
                setViewState(ViewState.Loading)
            }
            onSuccess { _, _, result ->
                val quarters = result!!.getQuarterList()
                // An empty list leaves nothing to filter by, so the retry button is shown instead
                // of content.
                if (quarters.isEmpty()) {
                    setViewState(ViewState.Retry)
                } else {
                    setQuarters(quarters, quarters[0])
                }
            }
            onFail { _, e ->
                setViewState(ViewState.Retry)
                ToastUtil.showLong(e)
            }
            onError {
                setViewState(ViewState.Retry)
                ToastUtil.showLong(ErrorMessages.from(it))
            }
        }
    }

    /**
     * Must run before any video load, because setupViews installs the listeners and the adapter
     * and then starts the first refresh.
     */
    private fun setQuarters(quarterList: List<VideoQuarter>, selectedQuarter: VideoQuarter) {
        this.quarterList = quarterList
        this.selectedQuarter = selectedQuarter
        setViewState(ViewState.Content)
        updateQuarterHeader()
        setupViews()
    }

    private fun updateQuarterHeader() {
        binding!!.filterHintImage.setImageResource(R.drawable.ic_arrow_down)
        binding!!.filterHintText.text = selectedQuarter?.getQuarterName()
        // The debounced listener guards against opening the picker twice on rapid taps. The full
        // list and the current quarter are passed so the picker can mark the selection.
        binding!!.filterHintLayout.setDebouncedClickListener {
            if (quarterList != null && selectedQuarter != null) {
                val intent = Intent(requireContext(), VideoQuarterListActivity::class.java)
                intent.putExtra("videoQuarterList", ArrayList(quarterList!!))
                intent.putExtra("videoQuarter", selectedQuarter)
                quarterLauncher.launch(intent)
            }
        }
    }

    private fun setupViews() {
        // Both listeners read selectedQuarter when they fire, not when they are set, so a newly
        // picked quarter takes effect without reinstalling them. Refresh passes empty cursors to
        // start from the first page.
        binding!!.refresh.setOnRefreshListener {
            selectedQuarter?.let { quarter -> loadVideos("", "", quarter.getQuarterId()) }
        }
        binding!!.refresh.setOnLoadMoreListener {
            selectedQuarter?.let { quarter -> loadVideos(nextPage, nextPageAlt, quarter.getQuarterId()) }
        }
        binding!!.recyclerView.adapter = videoAdapter
        // The 50 ms delay gives the newly attached views a moment before the refresh animation
        // starts the first load.
        binding!!.refresh.autoRefresh(50)
    }

    private fun loadVideos(nextPage: String, nextPageAlt: String, xQuarterId: Int) {
        httpRequest<VideoFilterList> {
            // Videos are fetched 20 at a time. The cursors passed here decide whether
            // onVideoFilterLoaded replaces the list or appends to it.
            request { VideoRepo.fetchVideoFiltersByQuarter(nextPage, nextPageAlt, 20, xQuarterId) }
            onSuccess { _, _, videoFilterList ->
                binding!!.refresh.finishRefresh(true)
                // When hasMore is false, the layout is told there is no more data, which stops
                // further load-more calls until the next refresh.
                if (videoFilterList!!.hasMore()) {
                    binding!!.refresh.finishLoadMore(true)
                } else {
                    binding!!.refresh.finishLoadMoreWithNoMoreData()
                }
                onVideoFilterLoaded(nextPage, videoFilterList)
            }
            onFail { _, e ->
                binding!!.refresh.finishRefresh(false)
                binding!!.refresh.finishLoadMore(false)
                ToastUtil.showLong(e)
            }
            onError {
                binding!!.refresh.finishRefresh(false)
                binding!!.refresh.finishLoadMore(false)
                ToastUtil.showLong(ErrorMessages.from(it))
            }
        }
    }

    private fun onVideoFilterLoaded(xNextPage: String, videoFilterList: VideoFilterList) {
        // The cursors are stored before branching. For example, if the first page returns next
        // "p2", the following load-more sends "p2".
        this.nextPage = videoFilterList.getNext()
        this.nextPageAlt = videoFilterList.getNext2()
        // The cursor sent with the request, not the one just received, decides the branch. An
        // empty cursor marks a refresh, which replaces the list and shows the empty hint when no
        // items remain.
        if (xNextPage == "") {
            videoAdapter.data = videoFilterList.getVideoList()
            if (videoAdapter.items.isEmpty()) {
                setViewState(ViewState.Empty)
            } else {
                scrollToTop()
            }
        } else {
            videoAdapter.addItems(videoFilterList.getVideoList())
        }
    }

    // Receives the quarter picked in VideoQuarterListActivity.
    private val quarterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onQuarterResult(result)
        }
}
