/*
 * Hides the comment fragment's progress bar; GONE also frees its layout space.
 */
package com.welmerel.cartoon.ui.fragment.video

import android.view.View

/** 隐藏进度条。 */
class HideProgressBarAction(
    private val fragment: VideoCommentFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.pb.visibility = View.GONE
    }
}
