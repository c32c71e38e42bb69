/*
 * Error callback that turns off both the refreshing and loading indicators on the comment
 * fragment's refresh layout and then toasts the message. The numeric code is ignored, and each
 * access casts the binding.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil
import com.welmerel.cartoon.databinding.FragmentVideoCommentBinding

internal class CommentBindingErrorConsumer(
    private val fragment: VideoCommentFragment,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, errorMsg: String) {
        (fragment.binding as FragmentVideoCommentBinding).refreshLayout.isRefreshing = false
        (fragment.binding as FragmentVideoCommentBinding).refreshLayout.isLoading = false
        ToastUtil.showShort(errorMsg)
    }
}
