/*
 * Invoking it runs VideoCommentFragment.sendComment on the held fragment, passing nothing else.
 */
package com.welmerel.cartoon.ui.fragment.video

/** 调用 VideoCommentFragment.sendComment。 */
class LoadingResetAction(
    private val fragment: VideoCommentFragment,
) : () -> Unit {

    override fun invoke() {
        VideoCommentFragment.sendComment(fragment)
    }
}
