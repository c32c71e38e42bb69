package com.welmerel.cartoon.ui.activity

import app.api.DynamicApi
import app.ui.ToastUtil
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.dynamic.DynamicDetail
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentList
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyFooter
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyList
import kotlinx.coroutines.CoroutineScope

class DynamicDetailActivity {
    private class DetailLoadedLambda(private val activity: DynamicDetailActivity) : (Int, String, DynamicDetail?) -> Unit {
        override fun invoke(p1: Int, p2: String, p3: DynamicDetail?) {
            // A null detail throws here, and the bind below is skipped. The stored value is what
            // PostInfoLoadLambda later reads, so it must be set before that lambda runs.
            activity.dynamicDetail = p3!!
            activity.bindDetail(p3)
        }
    }

    private class CommentErrorLambda(private val activity: DynamicDetailActivity) : (Int, String) -> Unit {
        override fun invoke(p1: Int, p2: String) {
            activity.onCommentError(p2)
        }
    }

    private class CommentSubmittedLambda(private val activity: DynamicDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            activity.onCommentError(p1)
        }
    }

    private class RetryDetailLambda(private val activity: DynamicDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.loadDetail()
        }
    }

    private class PostInfoLoadLambda(private val activity: DynamicDetailActivity) : () -> Unit {
        override fun invoke() {
            // This depends on DetailLoadedLambda having stored dynamicDetail first.
            activity.updateDynamic(activity.dynamicDetail.postInfo)
        }
    }

    private class RefreshCommentsLambda(private val activity: DynamicDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showCommentDialog()
        }
    }

    private class CommentListLoadedLambda(private val activity: DynamicDetailActivity, private val next: String) : (Int, String, DynamicCommentList?) -> Unit {
        override fun invoke(p1: Int, p2: String, p3: DynamicCommentList?) {
            val binding = activity.binding
            // Paging stays enabled only while the server reports more items. Otherwise the
            // load-more state is ended.
            if (p3!!.hasMore()) binding.commentLayout.setLoadMoreEnabled(true)
            else binding.commentLayout.finishLoadMore()
            // The cursor captured when this page was requested is passed on together with the
            // page.
            activity.bindComments(next, p3)
        }
    }

    private class DetailErrorWithCodeLambda(private val activity: DynamicDetailActivity) : (Int, String) -> Unit {
        override fun invoke(p1: Int, p2: String) {
            // A failed load switches paging off, so no further load-more is triggered.
            activity.binding.commentLayout.setLoadMoreEnabled(false)
            ToastUtil.showLong(p2)
        }
    }

    private class DetailErrorLambda(private val activity: DynamicDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            activity.binding.commentLayout.setLoadMoreEnabled(false)
            ToastUtil.showLong(p1)
        }
    }

    // Requests the next page of replies for the comment behind the given footer.
    private class CommentReplyRequestLambda(private val footer: DynamicCommentReplyFooter) : suspend (CoroutineScope) -> ResponseResult<DynamicCommentReplyList> {
        override suspend fun invoke(p1: CoroutineScope): ResponseResult<DynamicCommentReplyList> {
            // The footer's commentId and next are read when the request runs, not when this lambda
            // is built.
            return DynamicApi.getCommentReplyList(footer.commentId, footer.next)
        }
    }
}
