/*
 * Handles a loaded comment page: stops the refresh animation, ends load-more according to hasMore,
 * then passes the page with the stored next and cursor to onCommentPageLoaded.
 */
package com.welmerel.cartoon.ui.fragment.video

import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentList

/**
 * 评论分页加载回调：
 * - 结束刷新动画
 * - 按 hasMore 结束加载更多，或标记没有更多数据
 * - 交给 onCommentPageLoaded 完成列表追加。
 */
class CommentPageLoadCallback(
    private val fragment: VideoCommentFragment,
    private val next: String,
    private val cursor: String,
) : (Int, String, DouyinCommentList?) -> Unit {

    override fun invoke(code: Int, msg: String, data: DouyinCommentList?) {
        fragment.binding.refreshLayout.finishRefresh(true)
        // data must be non-null; a null page throws before onCommentPageLoaded runs.
        if (data!!.hasMore()) {
            fragment.binding.refreshLayout.finishLoadMore(true)
        } else {
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        VideoCommentFragment.onCommentPageLoaded(fragment, next, cursor, data)
    }
}
