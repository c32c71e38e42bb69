/*
 * Fetches one page of replies for a comment, using the commentId and next paging value held by the
 * footer.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.api.EmptyData
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReplyFooter
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReplyList

/** 按 footer 的 commentId 和 next 拉取评论回复，结果为 ResponseResult<DouyinCommentReplyList>。 */
class ReplyPageFetcher(
    private val footer: DouyinCommentReplyFooter,
) {
    /**
     * Suspends, so it must be called from a coroutine; the fetch result is returned unchanged.
     */
    suspend operator fun invoke(): ResponseResult<DouyinCommentReplyList> {
        return EmptyData.fetchCommentReplies(footer.commentId, footer.next)
    }
}
