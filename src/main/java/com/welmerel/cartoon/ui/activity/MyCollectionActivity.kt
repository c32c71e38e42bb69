/*
 * Shows the user's saved videos in a paged list that supports pull-to-refresh and load-more, plus
 * an edit mode for selecting and deleting entries. Pull-to-refresh requests page "0" and replaces
 * the list. Load-more requests the cursor held in nextPage, which each successful response
 * overwrites, and appends the results. The edit button asks the view model to toggle edit mode,
 * and its callback switches the button text, footer bar, refresh gesture and adapter selection
 * mode together. Deleting sends the selected video ids as one comma-joined string; on success the
 * items are removed locally, the empty state is rechecked and edit mode ends.
 */
package com.welmerel.cartoon.ui.activity

import app.analytics2.PageSource
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.collection.Collection
import com.welmerel.cartoon.data.http.collection.CollectionList
import com.welmerel.cartoon.databinding.ActivityMyCollectionBinding
import com.welmerel.cartoon.ui.adapter.collection.MyCollectionAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.MyCollectionVM

class MyCollectionActivity : BaseViewBindingThemeActivity<ActivityMyCollectionBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCollectionActivity::class.java))
        }
    }

    private val viewModel: MyCollectionVM by viewModels()
    /**
     * The adapter is created at field initialisation, but its callbacks read binding only when
     * they fire, after the view exists. onCheckedChanged marks the select-all indicator as
     * selected exactly when the flag it receives is false.
     */
    private val adapter: MyCollectionAdapter =
        MyCollectionAdapter(object : MyCollectionAdapter.CollectionActionListener {
            override fun onCollectionClick(collection: Collection) {
                VideoDetailActivity.start(
                    this@MyCollectionActivity,
                    collection.videoId,
                    PageSource.COLLECTION
                )
            }

            override fun onCheckedChanged(isEditable: Boolean) {
                binding.viewCheck.isSelected = !isEditable
            }
        })

    //不能轻易更改，Next为服务器返回的下一页页面参数
    private var nextPage = "0";

    // 标识是否还有数据
    private var hasMore = false;
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMyCollectionBinding {
        return ActivityMyCollectionBinding.inflate(layoutInflater)
    }

    /**
     * autoRefresh fires the refresh listener registered in setupRecycler, so setupViews has to run
     * first for the initial load of page "0" to happen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
        // 初始加载
        binding.refresh.autoRefresh()
    }

    private fun setupViews() {
        setupButtons()
        setupRecycler()
    }

    private fun setupButtons() = with(binding) {
        toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        toolbar.tvTitle.setText(this@MyCollectionActivity.resources.getString(R.string.ct_collect))
        // 编辑按钮
        tvCollectionEdit.setDebouncedClickListener {
            // Edit mode cannot be entered while the list is empty, so the footer never appears
            // with nothing to select.
            if (adapter.data.isEmpty()) return@setDebouncedClickListener
            viewModel.toggleEditMode { isEditMode ->
                if (isEditMode) {
                    enterEditMode()
                } else {
                    exitEditMode()
                }
            }
        }
        // 全选
        llFootManager.setOnClickListener {
            // Flips the select-all state and passes the new value to the adapter, which applies it
            // to every item.
            viewCheck.isSelected = !viewCheck.isSelected
            adapter.setAllSelected(binding.viewCheck.isSelected)
        }
        // 删除按钮
        tvDelete.setOnClickListener { deleteSelected() }
    }

    private fun setupRecycler() = with(binding) {
        // 下拉刷新从首页加载，上拉加载下一页
        refresh.setOnRefreshListener { loadCollection("0") }
        // Load-more sends whatever cursor the last successful load stored, so before any success
        // it sends the initial "0" again.
        refresh.setOnLoadMoreListener { loadCollection(nextPage) }
        // RecyclerView Adapter
        rv.adapter = adapter
    }

    private fun exitEditMode() = with(binding) {
        // Pull-to-refresh is turned back on here after enterEditMode turned it off, so a refresh
        // cannot replace the list while items are being selected.
        refresh.setEnableRefresh(true)
        tvCollectionEdit.setText(this@MyCollectionActivity.resources.getString(R.string.downloadvideodetail_edit))
        llFootManager.isVisible=false
        viewCheck.isSelected = false
        adapter.selectionMode = false
    }

    private fun enterEditMode() = with(binding) {
        refresh.setEnableRefresh(false)
        tvCollectionEdit.setText(this@MyCollectionActivity.resources.getString(R.string.cancel))
        llFootManager.isVisible=true
        // 延迟到下一帧让高度更新后再滚动
        llFootManager.post { scrollToEnd() }
        adapter.selectionMode = true
    }

    // 按底部管理栏的高度滚动列表
    private fun ActivityMyCollectionBinding.scrollToEnd() {
        // The footer's height is only known after layout, which is why enterEditMode posts this
        // call. Scrolling by that height keeps the last rows visible above the footer.
        val height = llFootManager.height
        rv.smoothScrollBy(0, height)
    }

    private fun loadCollection(page: String) {
        // Each request asks for 20 items.
        viewModel.loadMyCollection(page, 20).observe(
            this,
            buildApiResponseObserver {
                onSuccess { _, _, collection ->
                    binding.refresh.finishRefresh(true)
                    // hasMore decides whether the footer can load again or switches to its
                    // no-more-data state.
                    if (collection!!.hasMore()) {
                        binding.refresh.finishLoadMore(true)
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                    onCollectionLoaded(page, collection)
                }
                onFailure { _, errorMsg ->
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                    ToastUtil.showShort(errorMsg)
                }
                onMessage {
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                    ToastUtil.showShort(it)
                }
            }
        )
    }

    /**
     * nextPage and hasMore are updated before the list changes, so the next load-more uses this
     * response's cursor. Page "0" replaces the data and checks for emptiness. Any other page is
     * appended and leaves the empty state alone.
     */
    private fun onCollectionLoaded(page: String, collection: CollectionList) {
        nextPage = collection.next
        hasMore = collection.hasMore()

        // "0" 为首页
        if (page == "0") {
            adapter.data = collection.myCollection
            updateEmptyState()
        } else {
            adapter.addCollections(collection.myCollection)
        }
    }

    private fun updateEmptyState() = with(binding) {
        // Only the empty case is handled here: the list and header are hidden and the hint is
        // shown.
        if (adapter.data.isEmpty()) {
            refresh.isVisible = false
            llHeadManager.isVisible = false
            tvEmptyHint.isVisible = true
        }
    }

    private fun deleteSelected() {
        // Selection is read from each item's select flag. For example, if items with ids a and c
        // are selected, the request sends "a,c".
        val selected = adapter.data.filter { it.select }
        if (selected.isEmpty()) {
            ToastUtil.showStringRes(R.string.ct_delete_video_empty_tip)
            return
        }
        showLoading()
        val videoIds =
            selected.joinToString(",") { it.videoId }
        viewModel.cancelRangeCollect(videoIds).observe(
            this, buildApiResponseObserver {
                // Hides the loading indicator that was shown before the request.
                onComplete { hideLoading() }
                onSuccess { _, _, _ ->
                    adapter.removeCollections(selected)
                    updateEmptyState()
                    exitEditMode()
                }
                onFailure { _, errorMsg ->
                    ToastUtil.showShort(errorMsg)
                }
                onMessage {
                    ToastUtil.showShort(it)
                }
            }
        )
    }
}
