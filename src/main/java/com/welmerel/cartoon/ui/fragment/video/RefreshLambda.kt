/*
 * On each invocation, asks the comment fragment to reload its comments.
 */
package com.welmerel.cartoon.ui.fragment.video

internal class RefreshLambda(private val fragment: VideoCommentFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadComments()
    }
}
