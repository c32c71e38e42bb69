/*
 * Shows a paged list of videos for one category, opened through start with the category id and
 * name as intent extras. initView reads the extras, sets the toolbar, binds the refresh and
 * load-more listeners, then starts an automatic refresh, which loads page "0" through HomeVM. Each
 * successful response saves the cursor for the next page and either replaces or extends the
 * adapter's items. Load-more requests send that saved cursor.
 */
package com.welmerel.cartoon.ui.activity

import app.analytics2.PageSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.welmerel.cartoon.data.http.home.category.Category
import com.welmerel.cartoon.databinding.ActivityCategoryMoreBinding
import com.welmerel.cartoon.ui.adapter.search.VideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.HomeVM
import app.config2.buildApiResponseObserver

class CategoryMoreActivity : BaseViewBindingThemeActivity<ActivityCategoryMoreBinding>() {
    companion object {
        private const val KEY_CATEGORY_ID = "categoryId"
        private const val KEY_CATEGORY_NAME = "categoryName"
        private const val PAGE_SIZE = 20

        /**
         * readIntentExtras reads these extras back; a missing id becomes -1 and a missing name
         * gives an empty title.
         */
        fun start(context: Context, categoryId: Int, categoryName: String) {
            val intent = Intent(context, CategoryMoreActivity::class.java)
            intent.putExtra(KEY_CATEGORY_ID, categoryId)
            intent.putExtra(KEY_CATEGORY_NAME, categoryName)
            context.startActivity(intent)
        }
    }

    private var categoryId = -1
    private var categoryName = ""
    /**
     * Paging cursor from the server; "0" asks for the first page, and each successful load
     * overwrites it with category.next.
     */
    private var nextPage = "0"

    /**
     * A tapped item opens its detail screen with CATEGORY_MORE as the page source.
     */
    val videoAdapter = VideoAdapter {
        VideoDetailActivity.start(this, it.videoId, PageSource.CATEGORY_MORE)
    }

    private val viewModel by viewModels<HomeVM>()
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCategoryMoreBinding =
        ActivityCategoryMoreBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        readIntentExtras()

        initViews()
        // autoRefresh runs the refresh listener, so the first load needs the listeners bound just
        // before.
        binding.refresh.autoRefresh()
    }

    private fun readIntentExtras() {
        categoryId = intent.getIntExtra(KEY_CATEGORY_ID, -1)
        categoryName = intent.getStringExtra(KEY_CATEGORY_NAME) ?: ""
    }

    private fun initViews() {
        bindClickListeners()
        bindRefreshAndLoadMore()
    }

    private fun bindClickListeners() {
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.toolbar.tvTitle.text = categoryName
    }

    private fun bindRefreshAndLoadMore() {
        // Pull-to-refresh always restarts from page "0", while load-more sends whatever cursor the
        // last success left.
        binding.refresh.setOnRefreshListener { loadCategory("0") }
        binding.refresh.setOnLoadMoreListener { loadCategory(nextPage) }
        binding.rv.adapter = videoAdapter
    }

    private fun loadCategory(page: String) {
        viewModel.category(categoryId, page, PAGE_SIZE).observe(this, buildApiResponseObserver {
            onSuccess { _, _, category ->
                binding.refresh.finishRefresh(true)
                // Both indicators are finished because either gesture may have started this
                // request; when hasMore is false, load-more is closed with no more data.
                if (category!!.hasMore()) {
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                updateCategoryList(page, category)
            }
            onError { _, errorMsg ->
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                toast(errorMsg)
            }
            onMessage {
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                toast(it)
            }
        })
    }

    private fun updateCategoryList(page: String, category: Category) {
        // The cursor is saved before the list changes, so the next load-more continues from this
        // response.
        nextPage = category.next
        // "0" marks the first page, which replaces the list instead of appending
        if (page == "0") {
            videoAdapter.data = category.list
            showEmptyHint()
        } else {
            videoAdapter.addItems(category.list)
        }
    }

    private fun showEmptyHint() {
        // Runs only after a first-page load; a first page with zero items hides the list and shows
        // the hint.
        if (videoAdapter.items.isEmpty()) {
            binding.refresh.visibility = View.GONE
            binding.tvEmptyHint.visibility = View.VISIBLE
        }
    }
}
