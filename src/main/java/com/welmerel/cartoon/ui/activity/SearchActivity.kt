/*
 * Searches videos by keyword, with a history dropdown while typing and a paged result list below.
 * An empty start or typing opens SearchHistoryPopup; picking an entry, the keyboard's search key
 * or the search text runs submitSearch, which fixes keyword, stores it in history and loads page
 * "0". Later pages come from the refresh layout's load-more, using the next token returned with
 * each page, and showResult either replaces or appends the adapter's items. When the list ends up
 * empty, the empty group offers requestMissingTitle, which reports the last submitted keyword.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import app.analytics2.PageSource
import app.config2.buildApiResponseObserver
import app.settings.ValueStringProperty
import app.ui.ToastUtil
import app.util2.SearchHistory
import app.videodetail.popup.SearchHistoryPopup
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.search.SearchList
import com.welmerel.cartoon.databinding.ActivitySearchBinding
import com.welmerel.cartoon.ui.adapter.search.VideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.vm.HomeVM

/**
 * 搜索视频：搜索历史、分页结果；没有结果时可以求番。
 */
class SearchActivity : BaseViewBindingThemeActivity<ActivitySearchBinding>() {

    companion object {
        /**
         * Opens the screen with a keyword; a non-empty one is searched at once in initView, an
         * empty one opens the history dropdown instead.
         */
        fun start(context: Context, keyword: String) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("keyword", keyword))
        }
    }

    private val viewModel by viewModels<HomeVM>()

    /**
     * Tapping a result opens its detail page, tagged as coming from search.
     */
    private val adapter = VideoAdapter {
        VideoDetailActivity.start(this, it.videoId, PageSource.SEARCH)
    }

    /**
     * Holds the past keywords; submitSearch adds to it and the popup's delete callback removes
     * from it.
     */
    private val searchHistory = SearchHistory(ValueStringProperty)

    /**
     * Non-null only while a dropdown is showing; the dismiss listener resets it, which lets the
     * text watcher open a fresh one on the next keystroke.
     */
    private var historyPopup: SearchHistoryPopup? = null

    /**
     * The last submitted, trimmed keyword; load-more and the request-this-show call use it rather
     * than the current field text, so editing without submitting changes neither.
     */
    private var keyword = ""

    /**
     * Paging token taken from each response's next field; "0" always means the first page and
     * resets the list.
     */
    private var nextPage = "0"

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySearchBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutSearch.backButton.visibility = View.VISIBLE
        binding.layoutSearch.backButton.setOnClickListener { finish() }
        binding.layoutSearch.searchText.setOnClickListener { submitSearch() }
        binding.layoutSearch.searchInput.apply {
            // Set before the text watcher is added, so the starting keyword does not open the
            // history dropdown.
            setText(intent.getStringExtra("keyword") ?: "")
            // Only the keyboard's search action is consumed; other actions return false and keep
            // their default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch()
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Posted so the popup opens and filters after the text change has been applied
                    // to the field.
                    post {
                        if (historyPopup == null) {
                            showHistoryPopup()
                        }
                        historyPopup?.filterHistories(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            requestFocus()
        }
        // Pull-to-refresh is off; the layout is used only for loading further pages.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setOnLoadMoreListener { loadPage(nextPage) }
        binding.rv.adapter = adapter
        binding.tvWantBangumi.setOnClickListener { requestMissingTitle() }
        if (binding.layoutSearch.searchInput.text.isEmpty()) {
            // Posted so the dropdown is anchored once the views have been laid out.
            binding.layoutSearch.searchContainer.post { showHistoryPopup() }
        } else {
            submitSearch()
        }
    }

    private fun showHistoryPopup() {
        val popup = SearchHistoryPopup(this, searchHistory.getHistory(), { history ->
            binding.layoutSearch.searchInput.setText(history)
            binding.layoutSearch.searchInput.setSelection(history.length)
            // Queued behind the text watcher's post, so the popup is closed after it and stays closed.
            binding.layoutSearch.searchInput.post { submitSearch() }
        }, { history ->
            searchHistory.removeHistory(history)
        })
        popup.setOnDismiss { historyPopup = null }
        popup.showAsDropDown(binding.searchTabLine)
        historyPopup = popup
    }

    private fun submitSearch() {
        val input = binding.layoutSearch.searchInput.text.toString().trim()
        // A blank or whitespace-only field only shows a hint; keyword, history and the list stay
        // as they were.
        if (input.isEmpty()) {
            ToastUtil.showShort(getString(R.string.home_input_search_hint))
            return
        }
        keyword = input
        searchHistory.addHistory(input)
        historyPopup?.dismiss()
        loadPage("0")
    }

    private fun loadPage(page: String) {
        // A first page clears the no-more-data flag left by a previous keyword and shows the
        // loading dialog; later pages rely on the load-more footer instead.
        if (page == "0") {
            binding.refresh.setNoMoreData(false)
            showLoading()
        }
        // Asks for 20 items per page.
        viewModel.search(keyword, page, 20).observe(this, buildApiResponseObserver<SearchList> {
            onSuccess { _, _, data ->
                if (data!!.hasMore()) {
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                showResult(page, data)
            }
            // On failure the load-more footer is released so the user can pull again, and the list
            // is left unchanged.
            onError { _, msg ->
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(msg)
            }
            onMessage { msg ->
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(msg)
            }
            // Runs after every outcome; for later pages no dialog was shown and hideLoading then
            // does nothing.
            onComplete { hideLoading() }
        })
    }

    private fun showResult(page: String, data: SearchList) {
        // Stored first so the next load-more asks for the page after this one.
        nextPage = data.next
        // A first page, such as a new keyword's, replaces the items; later pages append.
        if (page == "0") {
            adapter.data = data.videoList
        } else {
            adapter.addItems(data.videoList)
        }
        // No result: the list gives way to the empty hint and the "request this show" line.
        val empty = adapter.items.isEmpty()
        binding.refresh.visibility = if (empty) View.GONE else View.VISIBLE
        binding.groupEmpty.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * 求番：把没有搜到的关键词提交给服务端。
     */
    private fun requestMissingTitle() {
        // Sends keyword, the last submitted one, not whatever is typed now; success shows a
        // confirmation dialog with no cancel button.
        viewModel.searchFeedback(keyword).observe(this, buildApiResponseObserver {
            onSuccess { _, _, _ ->
                ConfirmCancelDialog.create(
                    title = getString(R.string.sc_want_bangumi_successful),
                    content = getString(R.string.sc_want_bangumi_successful_hint),
                    showCancelBtn = false
                ).show(supportFragmentManager, "wantBangumi")
            }
            onError { _, msg -> ToastUtil.showShort(msg) }
            onMessage { msg -> ToastUtil.showShort(msg) }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-open dropdown so it does not outlive the activity window.
        historyPopup?.dismiss()
    }
}
