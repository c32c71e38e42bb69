/*
 * Shows the videos of one recommended collection in a paged list with pull-to-refresh and
 * load-more. initView reads the collection from the launching intent, sets up the toolbar, refresh
 * layout and adapter, then starts an automatic refresh that loads page "0". Each successful
 * response stores the server's next-page cursor in nextPage. Page "0" replaces the adapter's
 * items, while any other cursor appends to them. Errors and failures stop both loading indicators
 * and show a toast.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.api.RecommendApi
import errors.ErrorMessages
import app.http.callback.httpRequest
import app.ui.ToastUtil
import com.welmerel.cartoon.data.http.recommend.RecommendCollectionList
import com.welmerel.cartoon.data.http.recommend.RecommendVideoList
import com.welmerel.cartoon.databinding.ActivityRecommendVideosCollectionDetailBinding
import com.welmerel.cartoon.ui.adapter.recommend.RecommendVideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

class RecommendVideosCollectionDetailActivity : BaseViewBindingThemeActivity<ActivityRecommendVideosCollectionDetailBinding>() {
    private lateinit var recommendVideoCollection: RecommendCollectionList.RecommendCollection
    /**
     * "0" stands for the first page; loadDataResult replaces it with the cursor from each
     * successful response.
     */
    private var nextPage = "0"
    companion object {
        fun start(context: Context, collection: RecommendCollectionList.RecommendCollection) {
            val intent = Intent(context, RecommendVideosCollectionDetailActivity::class.java)
            // The extra key must match the one readIntent reads back.
            intent.putExtra("recommendVideoCollection", collection)
            context.startActivity(intent)
        }
    }

    private val adapter = RecommendVideoAdapter()
    private fun setupViews() {
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        binding.toolbar.title.text = recommendVideoCollection.title
        binding.refreshLayout.setOnRefreshListener {
            loadData("0")
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(nextPage)
        }
        binding.videoList.adapter = adapter
    }

    private fun loadData(next: String) {
        httpRequest<RecommendVideoList> {
            request {
                RecommendApi.getDramaSeriesVideos(recommendVideoCollection.id, next, 20)
            }
            onSuccess { _, _, data ->
                binding.refreshLayout.finishRefresh(true)
                // When hasMore is false, finishLoadMoreWithNoMoreData stops further load-more
                // gestures.
                if (data!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                loadDataResult(next, data)
            }
            onError {
                // Both indicators are finished because the failed request may have come from
                // either a refresh or a load-more.
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(ErrorMessages.from(it))
            }
            onFail { code, msg ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showLong(msg)
            }
        }
    }

    private fun readIntent() {
        // The non-null assertion throws if the activity was started without this extra, so it
        // should be launched through start().
        @Suppress("DEPRECATION")
        recommendVideoCollection = intent.getParcelableExtra("recommendVideoCollection")!!
    }

    // Triggers the first load after a short delay
    private fun startRefresh() {
        binding.refreshLayout.autoRefresh(200)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityRecommendVideosCollectionDetailBinding {
        return ActivityRecommendVideosCollectionDetailBinding.inflate(layoutInflater)
    }

    private fun loadDataResult(next: String, it: RecommendVideoList) {
        nextPage = it.next
        // A refresh always requests "0", so its result replaces the list; a load-more passes the
        // stored cursor, so its result is appended.
        if (next == "0") {
            adapter.data = it.list
        } else {
            adapter.addItems(it.list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The order matters: setupViews reads recommendVideoCollection, and startRefresh relies on
        // the refresh listener that setupViews registers.
        readIntent()
        setupViews()
        startRefresh()
    }
}
