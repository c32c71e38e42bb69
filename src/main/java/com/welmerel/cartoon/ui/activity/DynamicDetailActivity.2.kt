/*
 * Kotlin function objects that fill in the handlers of an ApiResponseObserver for comment and
 * report requests on the dynamic detail screen. Each observer config registers four handlers in
 * turn. The success callback passes the result to a static dispatch method of
 * DynamicDetailActivity and then shows an applause hint. A shared error listener and a shared
 * exception listener each toast a message, and the completion handler asks the activity to refresh
 * its comments. Callbacks keep the activity given at construction and use it for string resources.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil
import app.util2.showApplaudHint
import com.valberex.http.ApiResponseObserver
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicComment
import com.welmerel.cartoon.data.http.dynamic.comment.SendCommentResult

/**
 * Singleton shared by both observer configs; it ignores the numeric code and toasts only the
 * message.
 */
object ShowErrorListener :
    Function2<Int, String, Unit> {
    override fun invoke(p1: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}

class ReportSuccessCallback(private val activity: DynamicDetailActivity) :
    Function3<Int, String, Unit?, Unit> {
    /**
     * Ignores the code, the message and the Unit result, so every success shows the same localized
     * report hint.
     */
    override fun invoke(code: Int, msg: String, result: Unit?) {
        val showMsg = activity.getString(R.string.dl_report_success)
        showApplaudHint(showMsg)
    }
}

object ShowToastListener :
    Function1<String, Unit> {
    override fun invoke(result: String) {
        ToastUtil.showShort(result)
    }
}

class RefreshCommentsRunnable(private val activity: DynamicDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.refreshComments()
    }
}

class ReplyCommentSuccessCallback(
    private val activity: DynamicDetailActivity,
    private val comment: DynamicComment,
    private val pos: Int,
) :
    Function3<Int, String, SendCommentResult?, Unit> {
    override fun invoke(code: Int, msg: String, result: SendCommentResult?) {
        // A success call must carry a non-null result. The comment and pos given at construction
        // are passed through unchanged with it.
        DynamicDetailActivity.dispatchAddCommentReply(comment, activity, pos, result!!)
        showApplaudHint(activity.getString(R.string.dd_reply_success))
    }
}

// Sets up the callbacks of the observer that handles the reply to a comment.
class ReplyCommentObserverConfig(
    private val activity: DynamicDetailActivity,
    private val comment: DynamicComment,
    private val pos: Int,
) :
    Function1<ApiResponseObserver<SendCommentResult>, Unit> {
    override fun invoke(observer: ApiResponseObserver<SendCommentResult>) {
        observer.onSuccess(ReplyCommentSuccessCallback(activity, comment, pos))
        observer.onError(ShowErrorListener)
        observer.onException(ShowToastListener)
        observer.onComplete(RefreshCommentsRunnable(activity))
    }
}

class SendCommentSuccessCallback(private val activity: DynamicDetailActivity) :
    Function3<Int, String, SendCommentResult?, Unit> {
    override fun invoke(code: Int, msg: String, result: SendCommentResult?) {
        // Same non-null result rule as the reply path. Dispatch runs before the hint, so the new
        // comment is handed over first.
        DynamicDetailActivity.dispatchAddComment(activity, result!!)
        showApplaudHint(activity.getString(R.string.dd_send_comment_success))
    }
}

// Sets up the callbacks of the observer that handles sending a new comment.
class SendCommentObserverConfig(private val activity: DynamicDetailActivity) :
    Function1<ApiResponseObserver<SendCommentResult>, Unit> {
    override fun invoke(observer: ApiResponseObserver<SendCommentResult>) {
        observer.onSuccess(SendCommentSuccessCallback(activity))
        observer.onError(ShowErrorListener)
        observer.onException(ShowToastListener)
        observer.onComplete(RefreshCommentsRunnable(activity))
    }
}
