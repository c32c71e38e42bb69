/*
 * Shows a paged list of wallpaper collections for the category passed through start's intent
 * extras. initView reads the extras, wires the refresh and load-more listeners, then starts a
 * refresh that requests page "0". Each successful response either replaces the adapter's data
 * (first page) or appends to it. The response's next value is stored for the following load-more.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import com.welmerel.cartoon.data.http.wallpaper.WallpaperCollectionList
import com.welmerel.cartoon.databinding.ActivityWallpaperCollectionListBinding
import com.welmerel.cartoon.ui.adapter.wallpaper.WallpaperCollectionListAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.WallpaperVM

class WallpaperCollectionListActivity : BaseViewBindingThemeActivity<ActivityWallpaperCollectionListBinding>() {
	companion object {
		/**
		 * Use this to open the screen, so the extra keys match those read in readIntentExtras.
		 */
		fun start(context: Context, categoryId: Int, categoryName: String) {
			val intent = Intent(context, WallpaperCollectionListActivity::class.java)
			intent.putExtra("categoryId", categoryId)
			intent.putExtra("categoryName", categoryName)
			context.startActivity(intent)
		}
	}

	private val viewModel by viewModels<WallpaperVM>()
	private var categoryId: Int = -1
	private var categoryName: String = ""
	/**
	 * Holds the next value from the last successful response, sent back unchanged on load-more.
	 */
	private var nextPage: String = "0"
	private val adapter = WallpaperCollectionListAdapter()

	override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWallpaperCollectionListBinding {
		return ActivityWallpaperCollectionListBinding.inflate(layoutInflater)
	}

	override fun initView(savedInstanceState: Bundle?) {
		readIntentExtras()
		setupViews()
		// The first load happens only because this refresh fires the refresh listener.
		binding.refresh.autoRefresh()
	}

	private fun setupViews() {
		setupToolbar()
		setupContent()
	}

	private fun setupToolbar() {
		binding.toolbar.backButton.setOnClickListener { onBackPressed() }
		binding.toolbar.titleText.text = categoryName
	}

	private fun setupContent() {
		// "0" requests the first page
		binding.refresh.setOnRefreshListener { loadPage("0") }
		binding.refresh.setOnLoadMoreListener { loadPage(nextPage) }
		binding.recyclerView.adapter = adapter
	}

	private fun readIntentExtras() {
		categoryId = intent.getIntExtra("categoryId", -1)
		categoryName = intent.getStringExtra("categoryName") ?: ""
	}

	private fun loadPage(next: String) {
		// The result is observed with this activity as lifecycle owner, and the page size is fixed
		// at 20.
		viewModel.getWallpaperCollectionList(next, 20, categoryId).observe(this, buildApiResponseObserver {
			onSuccess { _, _, data ->
				binding.refresh.finishRefresh(true)
				// Without more data, load-more ends in its no-more-data state instead of being
				// re-enabled.
				if (data!!.hasMore()) {
					binding.refresh.setEnableLoadMore(true)
					binding.refresh.finishLoadMore(true)
				} else {
					binding.refresh.finishLoadMoreWithNoMoreData()
				}
				deliverPage(next, data)
			}

			onFailure { _, errorMsg ->
				binding.refresh.finishRefresh(false)
				// Load-more stays off after a failure until a later success with more data turns
				// it back on.
				binding.refresh.setEnableLoadMore(false)
				ToastUtil.showShort(errorMsg)
			}

			onMessage {
				binding.refresh.finishRefresh(false)
				binding.refresh.setEnableLoadMore(false)
				ToastUtil.showShort(it)
			}
		})
	}

	private fun deliverPage(next: String, data: WallpaperCollectionList) {
		nextPage = data.next

		// The choice uses the requested value, not the returned one. If nextPage were "0" when
		// load-more fires, the list would be replaced rather than appended.
		when (next) {
			"0" -> {
				adapter.data = data.list
				showEmptyHint()
			}

			else -> adapter.addItems(data.list)
		}
	}

	private fun showEmptyHint() {
		// Only an empty list changes visibility, and a non-empty first page leaves the views as
		// they are.
		if (adapter.items.isEmpty()) {
			binding.refresh.isGone = true
			binding.tvEmptyHint.isVisible = true
		}
	}
}
