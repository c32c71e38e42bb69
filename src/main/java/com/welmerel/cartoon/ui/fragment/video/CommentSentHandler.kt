/*
 * Handles a successful comment send by passing the reply, the position and the server result to
 * VideoCommentFragment.onReplySent, then showing the server message as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReply
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult

internal class CommentSentHandler(
    private val reply: DouyinCommentReply,
    private val fragment: VideoCommentFragment,
    private val pos: Int
) : (Int, String, SendCommentResult?) -> Unit {
    override fun invoke(code: Int, msg: String, result: SendCommentResult?) {
        VideoCommentFragment.onReplySent(reply, fragment, pos, result!!)
        ToastUtil.showShort(msg)
    }
}
