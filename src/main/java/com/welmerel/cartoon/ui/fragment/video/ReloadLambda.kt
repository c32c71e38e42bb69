/*
 * Reloads the fragment's comments each time it is invoked.
 */
package com.welmerel.cartoon.ui.fragment.video

internal class ReloadLambda(private val fragment: VideoCommentFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadComments()
    }
}
