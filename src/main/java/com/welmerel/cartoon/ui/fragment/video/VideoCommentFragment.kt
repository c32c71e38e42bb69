/*
 * Shows a video's comments in a refreshable, paged list and lets the user post comments and
 * replies. Each page from VideoDetailVM is flattened into one adapter list. In it, a comment is
 * followed by its loaded replies and, when more exist, by a footer item that expands or collapses
 * them. The next/next2 cursors from each response drive the following load-more. A request sent
 * with cursors "0" and "" replaces the list instead of appending to it. Locally sent comments are
 * prepended at once and remembered by id, so later pages skip them until a pull-to-refresh clears
 * that record.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.config2.buildApiResponseObserver
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinComment
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentList
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReply
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReplyFooter
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult
import com.welmerel.cartoon.databinding.FragmentVideoCommentBinding
import com.welmerel.cartoon.ui.adapter.videodetail.comment.DouyinCommentItemViewDelegate
import com.welmerel.cartoon.ui.adapter.videodetail.comment.DouyinCommentReplyFooterItemViewDelegate
import com.welmerel.cartoon.ui.adapter.videodetail.comment.DouyinCommentReplyItemViewDelegate
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.ui.dialog.InputDialog
import com.welmerel.cartoon.vm.VideoDetailVM
import app.util2.captureView
import app.util2.setDebouncedClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config.LoginGate
import app.fragment.FragmentPage
import app.ui.ToastUtil

/**
 * 视频评论
 */
class VideoCommentFragment :
    BaseViewBindingThemeFragment<FragmentVideoCommentBinding>(R.layout.fragment_video_comment) {

    // ======================== 字段区 ========================

    lateinit var videoId: String
    lateinit var videoName: String
    /**
     * Sent only with the first load in loadInitialComments; refreshes and load-more pass 0L
     * instead.
     */
    private var pinTopCommentId = 0L
    /**
     * Set true only when a first page arrives, so onResume retries the initial load until one
     * succeeds; readArguments resets it each time the view is built.
     */
    var loaded = false
    /**
     * Holds only the coroutine started by expandReplies; cancelJob stops it before another
     * expansion or list load.
     */
    var job: Job? = null
    /**
     * Either 0 or 1, toggled by the sort tab and passed to every comment request.
     */
    private var sortType = 0
    /**
     * Taken from the count in the latest page, then raised by one for each comment or reply sent
     * from here.
     */
    var commentCount = 0

    private val viewModel by viewModels<VideoDetailVM>()
    private val adapter = MultiTypeAdapter()
    /**
     * Paging cursors saved from the last page; the pair "0" and "" marks a first-page request.
     */
    private var next = "0"
    private var next2 = ""

    /**
     * Filled only by insertSentComment and cleared only on pull-to-refresh; flattenComments drops
     * any fetched comment listed here, so a sent comment already at the top is not shown twice.
     */
    private val addedCommentIds = mutableListOf<Long>() // 记录已加入的评论Id

    // ======================== View 区 ========================

    override fun initView(savedInstanceState: Bundle?) {
        readArguments()
        setupRecyclerView()
    }

    override fun inflateBinding(view: View): FragmentVideoCommentBinding {
        return FragmentVideoCommentBinding.bind(view)
    }

    override fun getPage(): FragmentPage {
        return FragmentPage.VideoCommentFragmentPage
    }

    override fun onResume() {
        super.onResume()
        // Later resumes skip reloading once a first page has been shown.
        if (loaded) return
        loadInitialComments()
    }

    // ======================== 逻辑区 ========================

    /**
     * 解析参数
     */
    private fun readArguments() {
        // Missing arguments fall back to an empty name, an empty id and a 0L pin id; newInstance
        // always sets all three.
        videoName = requireArguments().getString(KEY_VIDEO_NAME, "")
        videoId = requireArguments().getString(KEY_VIDEO_ID, "")
        pinTopCommentId = requireArguments().getLong(KEY_PIN_TOP_COMMENT, 0L)
        loaded = false
    }

    /**
     * 首次加载评论
     */
    private fun loadInitialComments() {
        // Hidden again in onComplete, whatever the outcome.
        binding.pb.isVisible = true
        // First page of 20 with the pinned comment id; the "0" and "" cursors make
        // handleCommentPage replace the list.
        viewModel.loadVideoComments(videoId, pinTopCommentId, "0", "", 20, sortType)
            .observe(viewLifecycleOwner, buildApiResponseObserver<DouyinCommentList> {
                // A successful response is assumed to carry data, as the !! requires.
                onSuccess { _, _, list ->
                    handleCommentPage("0", "", list!!)
                }
                onMessage {
                    ToastUtil.showLong(it)
                }
                onError { _, msg ->
                    ToastUtil.showLong(msg)
                }
                onComplete {
                    binding.pb.isVisible = false
                }
            })
    }

    private fun setupSortTab() {
        val strHot = getString(R.string.vd_comment_sort_type_hot)
        val strNew = getString(R.string.vd_comment_sort_type_new)
        // Sort type 0 shows the "new" label and 1 shows the "hot" label.
        binding.tvSortType.text = if (sortType == 0) strNew else strHot
        binding.tvSortType.setDebouncedClickListener {
            if (sortType == 0) {
                sortType = 1
                binding.tvSortType.text = strHot
            } else {
                sortType = 0
                binding.tvSortType.text = strNew
            }
            // autoRefresh fires the refresh listener below, which clears addedCommentIds and
            // reloads from the first page with the new sortType.
            binding.refresh.autoRefresh()
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun setupRecyclerView() {
        binding.refresh.setOnRefreshListener {
            // Cleared so comments sent earlier are no longer filtered out of the reloaded first
            // page.
            addedCommentIds.clear()
            loadComments("0", "", sortType)
        }
        binding.refresh.setOnLoadMoreListener {
            // Continues from the cursors that the previous page stored.
            loadComments(next, next2, sortType)
        }
        binding.rvComments.setHasFixedSize(true)

        // Each item class gets its own delegate, and all three types mix in one list; the
        // callbacks get the tapped item and its adapter position.
        adapter.register(
            DouyinComment::class.java,
            DouyinCommentItemViewDelegate { comment, position ->
                showCommentInputDialog(comment, position)
            }
        )
        adapter.register(
            DouyinCommentReply::class.java,
            DouyinCommentReplyItemViewDelegate { reply, position ->
                showReplyInputDialog(reply, position)
            }
        )
        // The first lambda expands the footer's replies, the second collapses them.
        adapter.register(
            DouyinCommentReplyFooter::class.java,
            DouyinCommentReplyFooterItemViewDelegate(
                { footer, position -> expandReplies(footer, position) },
                { footer, position -> collapseReplies(footer, position) })
        )

        binding.rvComments.adapter = adapter
        binding.btnInput.setOnClickListener {
            LoginGate.runIfLoggedIn {
                sendCommentInput()
            }
        }
        setupSortTab()
    }

    private fun loadComments(next: String, next2: String, sortType: Int) {
        // Stops a pending reply expansion so its insert, which uses a position captured earlier,
        // does not land in the list this load rebuilds or extends.
        cancelJob()
        viewModel.loadVideoComments(videoId, 0L, next, next2, 20, sortType)
            .observe(viewLifecycleOwner, buildApiResponseObserver<DouyinCommentList> {
                onSuccess { _, _, result ->
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    // Passing this request's own cursors lets handleCommentPage tell a first-page
                    // replace from an append.
                    handleCommentPage(next, next2, result!!)
                }
                onMessage {
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                }
                onError { _, _ ->
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleCommentPage(next: String, next2: String, result: DouyinCommentList) {
        // Cursors are stored before branching, so the next load-more continues after this page
        // either way.
        this.next = result.next
        this.next2 = result.next2
        val flattened = flattenComments(result.commentList)
        // A request made with "0" and "" replaces the whole list and counts as the first
        // successful load; any other request appends.
        if ("0" == next && "" == next2) {
            loaded = true
            adapter.items = flattened
            adapter.notifyDataSetChanged()
            updateEmptyView()
        } else {
            // Append example: with 25 items shown and a page flattening to 30, items 25..54 are
            // added and only that range is notified.
            val startIndex = adapter.items.size
            val newList = ArrayList<Any>().apply {
                addAll(adapter.items)
                addAll(startIndex, flattened)
            }
            adapter.items = newList
            adapter.notifyItemRangeInserted(startIndex, flattened.size)
        }
        // The server count overwrites any local increments made since the last page.
        commentCount = result.count
        updateCommentCount(result.count)
    }

    @SuppressLint("SetTextI18n")
    private fun updateCommentCount(count: Int) {
        binding.tvVideoName.text = videoName
        // The count is put into the format string resource.
        binding.tvCommentCount.text = String.format(getString(R.string.vd_comment_num_format), count)
    }

    /**
     * 展开评论回复
     */
    private fun expandReplies(footer: DouyinCommentReplyFooter, position: Int) {
        cancelJob()
        job = viewLifecycleOwner.lifecycleScope.launch {
            // Any exception or null data leaves both the list and the footer unchanged.
            val result = runCatching { ReplyPageFetcher(footer)().data }.getOrNull() ?: return@launch
            val replies = result.replyList
            // Storing more and next on the footer lets the next tap fetch the following page of
            // replies.
            footer.more = result.more
            footer.next = result.next
            // Replies go in at the footer's position, ahead of it. For example, a footer at 7 with
            // 10 replies fills 7..16 and moves the footer to 17, which is then redrawn.
            adapter.items = ArrayList<Any>().apply {
                addAll(adapter.items)
                addAll(position, replies)
            }
            adapter.notifyItemRangeInserted(position, replies.size)
            adapter.notifyItemChanged(position + replies.size)
        }
    }

    /**
     * 收起评论回复
     */
    private fun collapseReplies(footer: DouyinCommentReplyFooter, position: Int) {
        // Example: comment at 3, replies at 4..6, footer at 7 gives startPosition 4 and count 3.
        // Items 4..6 are removed and the footer moves to 4, which is position - count.
        var startPosition = adapter.items.indexOfFirst {
            it is DouyinComment && it.commentId == footer.commentId
        }
        startPosition += 1
        val count = position - startPosition
        if (count > 0) {
            adapter.items = mutableListOf<Any>().apply {
                addAll(adapter.items)
                removeAll(adapter.items.subList(startPosition, position))
            }
            adapter.notifyItemRangeRemoved(startPosition, count)
            footer.reset()
            adapter.notifyItemChanged(position - count)
        } else {
            footer.reset()
            adapter.notifyItemChanged(position)
        }
    }

    private fun sendCommentInput() {
        val msg = binding.etInput.text.toString()
        // Blank text is rejected and the input is left as it is.
        if (msg.isBlank()) {
            ToastUtil.showLong(getString(R.string.empty_input_hint))
            return
        }
        clearInput()
        showLoading()
        // The second argument is 0 here, while replies pass the id of the comment or reply they
        // answer.
        viewModel.sendComment(videoId, 0, msg).observe(viewLifecycleOwner, buildApiResponseObserver<SendCommentResult> {
            onSuccess { _, _, result ->
                insertSentComment(result!!)
            }
            onMessage {
                ToastUtil.showLong(it)
            }
            onError { _, msg ->
                ToastUtil.showLong(msg)
            }
            onComplete {
                hideLoading()
            }
        })
    }

    /**
     * 插入已发送的评论
     */
    private fun insertSentComment(result: SendCommentResult) {
        // Built from the response with zero counts and an empty reply block, so no replies or
        // footer follow it.
        val newComment = DouyinComment(
            result.userInfo,
            result.content,
            result.createTime,
            result.id,
            0,
            0,
            DouyinComment.Reply(0, "0", emptyList(), 0)
        )
        val newList = ArrayList<Any>().apply {
            add(newComment)
            addAll(adapter.items)
        }
        adapter.items = newList
        // The new comment goes in at index 0 and the list is scrolled there.
        adapter.notifyItemInserted(0)
        updateEmptyView()
        binding.rvComments.smoothScrollToPosition(0)
        // Recorded so the same comment is skipped if a later page returns it.
        addedCommentIds += newComment.commentId
        updateCommentCount(++commentCount)
    }

    /**
     * 评论下新增回复后，更新其展开项上的回复数
     */
    private fun increaseFooterReplyCount(commentId: Long) {
        val items = adapter.items
        // Returns -1 when the comment has no footer in the list; nothing is updated then.
        val index = items.indexOfFirst {
            it is DouyinCommentReplyFooter && it.commentId == commentId
        }
        if (-1 == index) return
        val footer = items[index] as DouyinCommentReplyFooter
        footer.count = footer.count + 1
        adapter.notifyItemChanged(index)
    }

    private fun clearInput() {
        binding.etInput.setText(null)
        binding.etInput.clearFocus()
        captureView(binding.etInput)
    }

    /**
     * 拍平评论
     */
    private fun flattenComments(comments: List<DouyinComment>): List<Any> {
        // A comment with 2 loaded replies and hasMore() true becomes comment, reply, reply,
        // footer; when hasMore() is false, the footer is left out.
        return mutableListOf<Any>().apply {
            comments.forEach { comment ->
                if (addedCommentIds.contains(comment.commentId)) return@forEach
                add(comment)
                comment.reply.replyList.forEach { add(it) }
                if (comment.reply.hasMore()) {
                    add(
                        DouyinCommentReplyFooter(
                            comment.commentId,
                            comment.reply.more,
                            comment.reply.next,
                            comment.reply.count,
                            false
                        )
                    )
                }
            }
        }
    }

    private fun showReplyInputDialog(reply: DouyinCommentReply, position: Int) {
        // The hint names the author of the reply being answered.
        val hint = String.format(getString(R.string.vd_reply_format), reply.user.nickName)
        val btn = getString(R.string.vd_send_comment)
        val dialog = InputDialog.newInstance(hint, btn)
        dialog.setOnConfirm { input ->
            sendReplyReply(reply, position, input)
        }
        // The tag separates this dialog from the top-level reply dialog in childFragmentManager.
        dialog.show(childFragmentManager, "sendReplyReply")
    }

    private fun showCommentInputDialog(comment: DouyinComment, position: Int) {
        val hint = String.format(getString(R.string.vd_reply_format), comment.user.nickName)
        val btn = getString(R.string.vd_send_comment)
        InputDialog.newInstance(hint, btn).apply {
            setOnConfirm {
                sendCommentReply(comment, position, it)
            }
        }.show(childFragmentManager, "sendCommentReply")
    }

    private fun sendCommentReply(comment: DouyinComment, position: Int, msg: String) {
        showLoading()
        // The comment's id is sent as the parent of the new reply.
        viewModel.sendComment(videoId, comment.commentId, msg)
            .observe(viewLifecycleOwner, buildApiResponseObserver<SendCommentResult> {
                onSuccess { _, _, sent ->
                    val result = sent!!
                    val newReply = DouyinCommentReply(
                        result.userInfo,
                        result.targetInfo,
                        result.content,
                        result.createTime,
                        comment.commentId,
                        result.id,
                        0,
                        0
                    )
                    // Placed directly under the comment, so the newest reply shows first, above
                    // any replies already listed.
                    val insertIndex = position + 1
                    adapter.items = ArrayList<Any>().apply {
                        addAll(adapter.items)
                        add(insertIndex, newReply)
                    }
                    adapter.notifyItemInserted(insertIndex)
                    // Bumps the footer's reply count if this comment has a footer.
                    increaseFooterReplyCount(comment.commentId)
                    // Replies also raise the total shown in the header.
                    updateCommentCount(++commentCount)
                }
                onMessage {
                    ToastUtil.showLong(it)
                }
                onError { _, msg ->
                    ToastUtil.showLong(msg)
                }
                onComplete {
                    hideLoading()
                }
            })
    }

    private fun sendReplyReply(reply: DouyinCommentReply, position: Int, msg: String) {
        showLoading()
        // The parent is the reply's own id. The new item keeps reply.commentId, so footer counting
        // and collapsing group it with the same top-level comment.
        viewModel.sendComment(videoId, reply.replyId, msg)
            .observe(viewLifecycleOwner, buildApiResponseObserver<SendCommentResult> {
                onSuccess { _, _, sent ->
                    val result = sent!!
                    val newReply = DouyinCommentReply(
                        result.userInfo,
                        result.targetInfo,
                        result.content,
                        result.createTime,
                        reply.commentId,
                        result.id,
                        0,
                        0
                    )
                    // Inserted directly below the reply being answered.
                    val insertIndex = position + 1
                    adapter.items = ArrayList<Any>().apply {
                        addAll(adapter.items)
                        add(insertIndex, newReply)
                    }
                    adapter.notifyItemInserted(insertIndex)
                    increaseFooterReplyCount(reply.commentId)
                    updateCommentCount(++commentCount)
                }
                onMessage {
                    ToastUtil.showLong(it)
                }
                onError { _, msg ->
                    ToastUtil.showLong(msg)
                }
                onComplete {
                    hideLoading()
                }
            })
    }

    /**
     * 更新空评论提示
     */
    private fun updateEmptyView() {
        // Called after a first-page replace and after a local insert; appended pages never change
        // it.
        val empty = adapter.items.isEmpty()
        binding.refresh.isVisible = !empty
        binding.tvEmptyHint.isVisible = empty
    }

    private fun cancelJob() {
        // Only an active job is cancelled; null or finished jobs are left alone.
        if (job != null && job!!.isActive)
            job!!.cancel()
    }

    companion object {
        private const val KEY_VIDEO_NAME = "videoName"
        private const val KEY_VIDEO_ID = "videoId"
        private const val KEY_PIN_TOP_COMMENT = "pinTopCommentId"

        /**
         * Packs the three values under the keys that readArguments reads back.
         */
        fun newInstance(
            videoName: String,
            videoId: String,
            pinTopCommentId: Long
        ): VideoCommentFragment {
            return VideoCommentFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_VIDEO_NAME, videoName)
                    putString(KEY_VIDEO_ID, videoId)
                    putLong(KEY_PIN_TOP_COMMENT, pinTopCommentId)
                }
            }
        }

    }

}
