/*
 * Shows a paged list of the user's posted danmu inside a pull-to-refresh layout. The first resume
 * starts an automatic refresh that requests page "0", and each load-more request sends the cursor
 * saved from the last successful response. showDanmuList stores the next cursor, updates the count
 * text and either replaces or appends the list. Errors and failures close both refresh and
 * load-more states and toast the message.
 */
package com.welmerel.cartoon.ui.fragment.main.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.config2.buildApiResponseObserver
import app.fragment.FragmentPage
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.my.post.Danmu
import com.welmerel.cartoon.data.http.my.post.DanmuList
import com.welmerel.cartoon.databinding.FragmentUserPostBinding
import com.welmerel.cartoon.ui.adapter.my.PostDanmuAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingFragment
import com.welmerel.cartoon.vm.UserPostVM

class UserDanmuPostFragment :
    BaseViewBindingFragment<FragmentUserPostBinding>(R.layout.fragment_user_post) {

    private val viewModel by viewModels<UserPostVM>()

    companion object {
        fun newInstance(): UserDanmuPostFragment {
            return UserDanmuPostFragment()
        }
    }

    /**
     * Set only after a successful response, so onResume keeps auto-refreshing until one load
     * succeeds.
     */
    var isDataLoaded = false
    val adapter = PostDanmuAdapter()
    /**
     * "0" marks the first page; after each success it holds data.next for the next load-more
     * request.
     */
    var cursor = "0"

    private fun initListeners() {

        binding.refreshLayout.apply {
            setOnLoadMoreListener { loadDanmu(cursor) }
            setOnRefreshListener { loadDanmu("0") }
        }

        binding.recyclerView.adapter = adapter
    }

    private fun loadDanmu(offset: String) {
        // Requests 20 items per page, and the observer is tied to the view lifecycle.
        viewModel.loadUserDanmakuInfo(offset, 20).observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess { _, _, data ->
                binding.refreshLayout.finishRefresh(true)
                // When hasMore() is false, the footer is closed in its no-more-data state.
                if (data!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                showDanmuList(offset, data)
            }
            onError { code, msg ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showShort(msg)
            }
            onFailure { it: String ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showShort(it)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun showDanmuList(offset: String, data: DanmuList) {
        cursor = data.next
        isDataLoaded = true
        binding.tvCount.text = String.format(
            getString(R.string.userpost_danmu_count_format),
            data.danmuCount
        )

        // Offset "0" means the first page, so the list is replaced instead of appended
        if (offset == "0") {
            adapter.submitList(data.list)
            // The empty hint is updated only on the first page, so appending an empty page keeps
            // the earlier state.
            binding.tvEmptyHint.isVisible = data.list.isEmpty()
        } else {
            // Appends the new page after the items already shown; for example, 20 shown plus 20
            // fetched gives 40.
            adapter.submitList(
                ArrayList<Danmu>().apply {
                    addAll(adapter.currentList)
                    addAll(data.list)
                }
            )
        }
    }

    override fun inflateBinding(view: View): FragmentUserPostBinding {
        return FragmentUserPostBinding.bind(view)
    }

    override fun getPage(): FragmentPage {
        return FragmentPage.UserDanmuPostFragmentPage
    }

    override fun onResume() {
        super.onResume()

        if (isDataLoaded)
            return

        // Starts the refresh after a 200 delay, which calls the refresh listener and loads page
        // "0".
        binding.refreshLayout.autoRefresh(200)
    }
}
