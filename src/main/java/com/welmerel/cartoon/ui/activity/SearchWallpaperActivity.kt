/*
 * Searches wallpapers by keyword and shows the results as a paged list, with a drop-down of past
 * searches under the search bar. The search button, the keyboard search action and picking a
 * history entry all go through submitSearch, which records the keyword and loads page "0".
 * Load-more then calls loadPage with the nextPage token from the previous response.
 * handleSearchResult replaces the adapter data on the first page and appends on later pages, then
 * switches between the list and the empty hint. The history popup is held in suggestionPopup,
 * which is cleared on dismiss and recreated when the user types again.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.wallpaper.WallpaperList
import com.welmerel.cartoon.databinding.ActivitySearchWallpaperBinding
import com.welmerel.cartoon.ui.adapter.wallpaper.SearchWallpaperAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.WallpaperVM
import app.util2.SearchHistory
import app.config2.buildApiResponseObserver
import app.videodetail.popup.SearchHistoryPopup
import app.settings.AltValueStringProperty
import app.ui.ToastUtil

class SearchWallpaperActivity : BaseViewBindingThemeActivity<ActivitySearchWallpaperBinding>() {
    
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchWallpaperActivity::class.java))
        }
    }
    
    private val viewModel by viewModels<WallpaperVM>()
    
    private val adapter = SearchWallpaperAdapter()
    
    /**
     * Paging token taken from the last response. The string "0" means the first page, and both
     * loadPage and handleSearchResult compare against it.
     */
    private var nextPage = "0"
    
    /**
     * Keyword of the last submitted search. Load-more requests reuse it even if the input text has
     * changed since then.
     */
    private var keyword = ""
    
    private val searchHistory = SearchHistory(AltValueStringProperty)
    
    /**
     * Non-null only while the popup is showing. The dismiss callback resets it, so onTextChanged
     * knows it must build a new one.
     */
    private var suggestionPopup: SearchHistoryPopup? = null
    
    /**
     * 显示搜索历史弹窗
     */
    private fun showSuggestionPopup() {
        val popup = SearchHistoryPopup(
            this,
            searchHistory.getHistory(),
            { history ->
                binding.layoutSearch.searchInput.setText(history)
                binding.layoutSearch.searchInput.setSelection(binding.layoutSearch.searchInput.text.length)
                submitSearch()
            },
            { history ->
                searchHistory.removeHistory(history)
            })
        popup.setOnDismiss {
            suggestionPopup = null
        }
        popup.showAsDropDown(binding.line)
        suggestionPopup = popup
    }
    
    /**
     * 提交搜索
     */
    private fun submitSearch() {
        val input = binding.layoutSearch.searchInput.text.toString()
        // Empty input only shows a hint toast. The current keyword and results stay as they were.
        if (TextUtils.isEmpty(input)) {
            val hint = getString(R.string.home_input_search_hint)
            ToastUtil.showShort(hint)
            return
        }
        keyword = input
        searchHistory.addHistory(input)
        
        // Pull-to-refresh is turned off, so paging happens only through load-more. Clearing the
        // no-more-data flag lets a new keyword page again after an earlier search reached its end.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setNoMoreData(false)
        loadPage("0")
    }
    
    private fun loadPage(page: String) {
        if (page == "0") {
            showLoading()
        }
        // Asks for 20 items per page. Each call adds a new observer with this activity as
        // lifecycle owner.
        viewModel.searchWallpaper(page, 20, keyword).observe(this, buildApiResponseObserver {
            onSuccess { action, _, data ->
                if (data!!.hasMore()) {
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                handleSearchResult(page, data)
            }
            onFail { msg ->
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(msg)
            }
            onError { _, errorMsg ->
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(errorMsg)
            }
            onFinish {
                // Hides the loading view shown for the first page. This also runs after load-more
                // pages, where no loading view was shown.
                hideLoading()
            }
        })
    }
    
    private fun handleSearchResult(page: String, data: WallpaperList) {
        nextPage = data.next
        //更新列表
        if (page == "0") {
            adapter.data = data.list
        } else {
            adapter.addItems(data.list)
        }
        // Visibility depends on all items in the adapter, so an empty later page keeps the list
        // visible.
        val hasItems = !adapter.items.isEmpty()
        binding.refresh.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.tvEmptyHint.visibility = if (hasItems) View.GONE else View.VISIBLE
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutSearch.backButton.visibility = View.VISIBLE
        binding.layoutSearch.backButton.setOnClickListener {
            finish()
        }
        binding.layoutSearch.searchText.setOnClickListener {
            submitSearch()
        }
        binding.layoutSearch.searchInput.apply {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch()
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                
                }
                
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Posted so the popup work runs after the text change has been handled. If the
                    // popup was dismissed, typing reopens it and filters the history by the
                    // current text.
                    post {
                        if (suggestionPopup == null) {
                            showSuggestionPopup()
                        }
                        suggestionPopup?.filterHistories(s.toString())
                    }
                }
                
                override fun afterTextChanged(s: Editable?) {
                
                }
            })
            requestFocus()
        }
        binding.refresh.setOnLoadMoreListener {
            loadPage(nextPage)
        }
        binding.rv.adapter = adapter
        // Posted so the drop-down is shown only once the views are attached, because
        // showAsDropDown needs the anchor line inside a window.
        binding.layoutSearch.searchContainer.post {
            //显示搜索历史popup
            showSuggestionPopup()
        }
    }
    
    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivitySearchWallpaperBinding.inflate(layoutInflater)
    
    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a popup that is still open, so it does not outlive the activity's window.
        suggestionPopup?.dismiss()
    }
}
