/*
 * Zero-argument callback that reloads comments by delegating to the held fragment's
 * refreshComments.
 */
package com.welmerel.cartoon.ui.fragment.video

internal class CommentRefreshAction(
    private val fragment: VideoCommentFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshComments()
    }
}
