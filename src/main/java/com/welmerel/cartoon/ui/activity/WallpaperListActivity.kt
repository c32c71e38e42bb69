/*
 * Shows a paged wallpaper list with pull-to-refresh and load-more, and lets a logged-in user
 * toggle a like on an item. initView sets up the search button and the refresh listeners, then
 * starts a refresh after 200 ms. The refresh loads the first page with cursor "0". Each successful
 * page stores its next cursor for the following load-more. Like toggles go through the view model,
 * and the adapter changes an item's like state only after the call succeeds.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.config.LoginGate
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.wallpaper.WaterfallWallpaperList
import com.welmerel.cartoon.databinding.ActivityWallpaperListBinding
import com.welmerel.cartoon.ui.adapter.wallpaper.WaterfallWallpaperAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.WallpaperVM

class WallpaperListActivity : BaseViewBindingThemeActivity<ActivityWallpaperListBinding>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, WallpaperListActivity::class.java))
        }
    }

    private val viewModel: WallpaperVM by viewModels()

    /**
     * Starts at "0" and is replaced by each successful page's next value, which load-more sends
     * back.
     */
    private var nextCursor = "0"

    /**
     * The like runs only when LoginGate allows it, and it requests the opposite of the item's
     * current like state.
     */
    private val adapter = WaterfallWallpaperAdapter { wallpaper ->
        LoginGate.runIfLoggedIn {
            likeWallpaper(wallpaper.wallpaperId, !wallpaper.isLike())
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWallpaperListBinding {
        return ActivityWallpaperListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupLoadMore()
        setupRecyclerView()
        // Must come after setupRecyclerView so the refresh listener exists when the automatic
        // refresh fires.
        binding.refresh.autoRefresh(200)
    }

    private fun setupLoadMore() {
        binding.searchIcon.setDebouncedClickListener {
            SearchWallpaperActivity.start(this)
        }
    }

    private fun setupRecyclerView() {
        binding.refresh.setOnRefreshListener {
            loadPage("0")
        }
        binding.refresh.setOnLoadMoreListener {
            loadPage(nextCursor)
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    private fun likeWallpaper(wallpaperId: Int, isLike: Boolean) {
        // The adapter is updated with the requested state only in onSuccess.
        viewModel.wallpaperApplaud(wallpaperId, isLike).observe(this, buildApiResponseObserver {
            onSuccess { _, _, _ ->
                adapter.updateApplaudState(wallpaperId, isLike)
            }
            onMessage { ToastUtil.showShort(it) }
            onError { _, errorMsg -> ToastUtil.showShort(errorMsg) }
        })
    }

    private fun loadPage(cursor: String) {
        viewModel.getWaterfallWallpaperList(cursor, 20).observe(this, buildApiResponseObserver {
            // The same response ends both the refresh and the load-more indicators, since either
            // gesture may have caused it.
            onSuccess { _, _, list ->
                binding.refresh.finishRefresh(true)
                if (list!!.hasMore()) {
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                handleLoadResult(cursor, list)
            }
            onMessage {
                // Both indicators end as failed so neither keeps spinning after a message or
                // error.
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(it)
            }
            onError { _, errorMsg ->
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(errorMsg)
            }
        })
    }

    private fun handleLoadResult(cursor: String, list: WaterfallWallpaperList) {
        nextCursor = list.next
        // Cursor "0" means a first page, which replaces all items and checks for empty. Any other
        // cursor appends.
        if (cursor == "0") {
            adapter.data = list.wallpaperList
            updateEmptyView()
        } else {
            adapter.addItems(list.wallpaperList)
        }
    }

    private fun updateEmptyView() {
        // An empty first page hides the refresh layout and shows the empty hint.
        if (adapter.items.isEmpty()) {
            binding.refresh.visibility = View.GONE
            binding.tvEmptyHint.visibility = View.VISIBLE
        }
    }
}
