/*
 * Reply-sent callback bound to one comment, fragment and list position. It hands these and the
 * send result to the fragment companion's onCommentReplySent, then toasts the message.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinComment
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult

internal class CommentReplySentConsumer(
    private val comment: DouyinComment,
    private val fragment: VideoCommentFragment,
    private val pos: Int,
) : (Int, String, SendCommentResult?) -> Unit {
    override fun invoke(code: Int, msg: String, result: SendCommentResult?) {
        // A null result throws here, so the toast is then never shown.
        VideoCommentFragment.onCommentReplySent(comment, fragment, pos, result!!)
        ToastUtil.showShort(msg)
    }
}
