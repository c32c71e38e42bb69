/*
 * Wires the callbacks of a comment-send request: success goes to CommentSentHandler, errors and
 * plain messages become short toasts, and completion reloads the fragment's comments.
 */
package com.welmerel.cartoon.ui.fragment.video

import com.valberex.http.ApiResponseObserver
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReply
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult

internal class CommentSendObserverBuilder(
    private val reply: DouyinCommentReply,
    private val fragment: VideoCommentFragment,
    private val pos: Int
) : (ApiResponseObserver<SendCommentResult>) -> Unit {
    override fun invoke(observer: ApiResponseObserver<SendCommentResult>) {
        // The reply and pos values reach the success handler unchanged.
        observer.onSuccess = CommentSentHandler(reply, fragment, pos)
        observer.onError = ErrorMessageConsumer
        observer.onMessage = StringConsumer
        observer.onComplete = ReloadLambda(fragment)
    }
}
