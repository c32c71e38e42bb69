/*
 * Shows the user's own comments in a paged pull-to-refresh list. Refresh and load-more gestures
 * both call loadComments, which observes the view model's result and passes a successful page to
 * showComments. showComments either replaces the list or appends to it, and stores the returned
 * cursor for the next page. The first onResume starts an automatic refresh, and once a load has
 * succeeded, later resumes skip it.
 */
package com.welmerel.cartoon.ui.fragment.main.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.config2.buildApiResponseObserver
import app.fragment.FragmentPage
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.my.post.Comment
import com.welmerel.cartoon.data.http.my.post.CommentList
import com.welmerel.cartoon.databinding.FragmentUserPostBinding
import com.welmerel.cartoon.ui.adapter.my.PostCommentAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingFragment
import com.welmerel.cartoon.vm.UserPostVM

class UserCommentPostFragment : BaseViewBindingFragment<FragmentUserPostBinding>(R.layout.fragment_user_post) {
    companion object {
        fun newInstance() = UserCommentPostFragment()
    }

    /**
     * Set only in showComments, so a failed first load leaves it false and the next onResume tries
     * the auto-refresh again.
     */
    private var hasLoaded: Boolean = false

    private val owner = this
    private val viewModel: UserPostVM by createViewModelLazy(UserPostVM::class, { owner.viewModelStore }, {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: owner.defaultViewModelProviderFactory
        })

    private val commentAdapter = PostCommentAdapter()

    /**
     * Cursor for the next page, taken from the last successful response. "0" asks for the first
     * page.
     */
    private var nextCursor = "0"

    override fun inflateBinding(view: View): FragmentUserPostBinding {
        return FragmentUserPostBinding.bind(view)
    }

    override fun initView(bundle: Bundle?) {
        bindListeners()
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnLoadMoreListener {
            loadComments(nextCursor)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh always restarts from "0", which makes showComments replace the list rather
            // than append to it.
            loadComments("0")
        }
        binding.rvComment.adapter = commentAdapter
    }

    private fun loadComments(start: String) {
        viewModel.loadUserCommentInfo(start, 20).observe(viewLifecycleOwner, buildApiResponseObserver<CommentList> {
            onLoadSuccess { _, _, info ->
                binding.refreshLayout.finishRefresh(true)
                // The data is assumed non-null on success. Without more pages, the footer switches
                // to its no-more-data state.
                if (info!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                showComments(start, info)
            }
            // Both indicators are closed because the same observer serves refresh and load-more.
            onLoadFailure {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showShort(it)
            }
            onLoadError { _, error ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showShort(error)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showComments(start: String, info: CommentList) {
        nextCursor = info.next
        hasLoaded = true
        binding.tvCommentCount.text = String.format(getString(R.string.userpost_comment_count_format), info.commentCount)
        // The empty hint is updated only on a first-page load, so an empty later page leaves it
        // unchanged.
        if (start == "0") {
            commentAdapter.submitList(info.list)
            binding.tvEmptyHint.visibility = if (info.list.isNotEmpty()) View.GONE else View.VISIBLE
        } else {
            val oldList = commentAdapter.currentList
            // The current list and the new page are copied into a fresh list, so 20 shown plus 20
            // received submits 40.
            val newList = arrayListOf<Comment>().apply {
                addAll(oldList)
                addAll(info.list)
            }
            commentAdapter.submitList(newList)
        }
    }


    override fun getPage() = FragmentPage.UserCommentPostFragmentPage

    override fun onResume() {
        super.onResume()
        if (hasLoaded) {
            return
        }
        // This fires the refresh listener after a 200 ms delay, so it loads from "0".
        binding.refreshLayout.autoRefresh(200)
    }
}
