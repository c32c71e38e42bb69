/*
 * Shows the received text as a short toast, then runs the activity's after-publish-success step.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil

class PublishMessageHandler(private val activity: PublishDynamicActivity) :
    (String) -> Unit {

    override fun invoke(it: String) {
        ToastUtil.showShort(it)
        activity.doAfterPublishSuccess()
    }
}
