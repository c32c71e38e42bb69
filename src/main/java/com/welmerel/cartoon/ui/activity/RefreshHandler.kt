/*
 * Runs the activity's after-publish-success step when invoked with no arguments.
 */
package com.welmerel.cartoon.ui.activity

class RefreshHandler(private val activity: PublishDynamicActivity) : () -> Unit {
    override fun invoke() {
        activity.doAfterPublishSuccess()
    }


}
