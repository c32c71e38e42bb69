/*
 * Send-result callback that passes the result to the fragment's onCommentSent, toasts the message,
 * and then asks the fragment to refresh its empty view.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult

internal class CommentSendResultConsumer(
    private val fragment: VideoCommentFragment,
) : (Int, String, SendCommentResult?) -> Unit {
    override fun invoke(code: Int, msg: String, result: SendCommentResult?) {
        // A null result throws here, before the toast and the empty-view refresh.
        fragment.onCommentSent(result!!)
        ToastUtil.showShort(msg)
        fragment.refreshEmptyView()
    }
}
