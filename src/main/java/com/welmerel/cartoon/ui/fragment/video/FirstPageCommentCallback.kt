/*
 * Handles the first comment page: ends load-more by hasMore, passes the page to
 * onCommentPageLoaded with next "0" and an empty cursor, then records the first comment id when a
 * pin id is set.
 */
package com.welmerel.cartoon.ui.fragment.video

import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentList

/**
 * 评论首页加载回调：按 hasMore 结束加载更多，以 next="0" 交给 onCommentPageLoaded，
 * 存在置顶评论 id 时记录本页首条评论的 id。
 */
class FirstPageCommentCallback(
    private val fragment: VideoCommentFragment,
) : (Int, String, DouyinCommentList?) -> Unit {

    override fun invoke(code: Int, msg: String, data: DouyinCommentList?) {
        // data must be non-null here.
        if (data!!.hasMore()) {
            fragment.binding.refreshLayout.finishLoadMore(true)
        } else {
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        VideoCommentFragment.onCommentPageLoaded(fragment, "0", "", data)
        // 有置顶评论 id 时，记录首条评论的 id
        if (VideoCommentFragment.getPinTopCommentId(fragment) != 0L) {
            // An empty page adds nothing rather than indexing commentList[0].
            if (data.commentList.isNotEmpty()) {
                VideoCommentFragment.getAddedCommentIds(fragment)
                    .add(data.commentList[0].commentId)
            }
        }
    }
}
