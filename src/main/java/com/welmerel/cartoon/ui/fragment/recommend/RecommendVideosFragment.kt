/*
 * Shows a paged, pull-to-refresh list of recommended collections for the category id passed in as
 * a fragment argument. A refresh asks for page "-1" with an empty cursor and replaces the
 * adapter's data. Load-more sends the page and cursor saved from the last response and appends.
 * onResume starts a refresh until the first success sets loaded. Failures and errors close both
 * indicators and show a toast.
 */
package com.welmerel.cartoon.ui.fragment.recommend

import android.os.Bundle
import android.view.View
import errors.ErrorMessages
import app.api.RecommendApi
import app.fragment.FragmentPage
import app.http.callback.httpRequest
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.recommend.RecommendCollectionList
import com.welmerel.cartoon.databinding.FragmentRecommendVideosBinding
import com.welmerel.cartoon.ui.adapter.recommend.RecommendCollectionAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment

class RecommendVideosFragment : BaseViewBindingThemeFragment<FragmentRecommendVideosBinding>(R.layout.fragment_recommend_videos) {

    companion object {
        /**
         * @param categoryId 推荐分类的id
         */
        fun newInstance(categoryId: Int) = RecommendVideosFragment().apply {
            arguments = Bundle().apply {
                putInt("categoryId", categoryId)
            }
        }
    }

    private var loaded = false
    private var categoryId = -1
    private val adapter = RecommendCollectionAdapter()

    // "-1" requests the first page
    private var nextPage = "-1"
    /**
     * Cursor saved from the last response. It starts empty, matching the first-page request.
     */
    private var nextCursor = ""

    override fun inflateBinding(view: View): FragmentRecommendVideosBinding {
        return FragmentRecommendVideosBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.readArguments()
        this.initViews()
    }

    private fun initViews() {
        binding.refreshLayout.setOnRefreshListener { loadData("-1", "") }
        binding.refreshLayout.setOnLoadMoreListener { loadData(nextPage, nextCursor) }
        binding.recyclerView.adapter = adapter
    }

    override fun getPage(): FragmentPage {
        return FragmentPage.RecommendVideosFragmentPage
    }

    override fun onResume() {
        super.onResume()
        if (loaded) {
            return
        }
        // Starts a refresh after a 200 ms delay, which runs the refresh listener and loads the
        // first page.
        binding.refreshLayout.autoRefresh(200)
    }

    private fun readArguments() {
        // Falls back to -1 when the key is absent, but requireArguments throws if the fragment has
        // no arguments at all.
        categoryId = requireArguments().getInt("categoryId", -1)
    }

    private fun loadData(page: String, cursor: String) {
        httpRequest<RecommendCollectionList> {
            request {
                RecommendApi.getDramaSeriesCollections(categoryId, page, cursor, 20)
            }
            onSuccess { _, _, recommendCollections ->
                binding.refreshLayout.finishRefresh(true)
                // The !! throws if the call succeeds with a null body.
                if (recommendCollections!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The requested page is passed along so applyResult can choose between replacing
                // and appending.
                applyResult(page, recommendCollections)
            }
            onFail { _, message ->
                binding.refreshLayout.finishRefresh(false)
                // One callback serves both refresh and load-more, and the code does not track
                // which started it, so both indicators are closed.
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(message)
            }
            onError {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(ErrorMessages.from(it))
            }
        }
    }


    private fun applyResult(
        requestedPage: String,
        recommendCollections: RecommendCollectionList
    ) {
        // Set only on success, so a failed first load is retried on the next resume.
        loaded = true
        nextPage = recommendCollections.next
        nextCursor = recommendCollections.next2
        // A refresh passes "-1" and replaces the list. Any later page from load-more appends to
        // it.
        if (requestedPage == "-1") {
            adapter.data = recommendCollections.list
        } else {
            adapter.addItems(recommendCollections.list)
        }
    }


}
