/*
 * Forwards a config error callback to the activity's cannot-publish hint, showing the message and
 * ignoring the integer code.
 */
package com.welmerel.cartoon.ui.activity

class ConfigErrorHandler(private val activity: PublishDynamicActivity) :
    (Int, String) -> Unit {

    override fun invoke(p1: Int, errorMsg: String) {
        PublishDynamicActivity.showCantPublishHint(activity, errorMsg)
    }

}
