/*
 * Text callback that clears the refreshing and loading flags on the comment fragment's refresh
 * layout before showing the message as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil
import com.welmerel.cartoon.databinding.FragmentVideoCommentBinding

internal class CommentBindingTextConsumer(
    private val fragment: VideoCommentFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        (fragment.binding as FragmentVideoCommentBinding).refreshLayout.isRefreshing = false
        (fragment.binding as FragmentVideoCommentBinding).refreshLayout.isLoading = false
        ToastUtil.showShort(msg)
    }
}
