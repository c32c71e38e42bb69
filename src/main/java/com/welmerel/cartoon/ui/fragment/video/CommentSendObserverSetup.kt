/*
 * Configures an ApiResponseObserver for sending a reply. The reply-sent handler captures this
 * comment, fragment and position, while error and text messages go to shared toast-only
 * singletons. The send-result handler reloads the fragment's comment list.
 */
package com.welmerel.cartoon.ui.fragment.video

import com.valberex.http.ApiResponseObserver
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinComment
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult

internal class CommentSendObserverSetup(
    private val comment: DouyinComment,
    private val fragment: VideoCommentFragment,
    private val pos: Int,
) : (ApiResponseObserver<SendCommentResult>) -> Unit {
    override fun invoke(observer: ApiResponseObserver<SendCommentResult>) {
        observer.onReplySent(CommentReplySentConsumer(comment, fragment, pos))
        observer.onError(CommentErrorConsumer)
        observer.onText(CommentTextConsumer)
        observer.onSendResult { fragment.refreshComments() }
    }
}
