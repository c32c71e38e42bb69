/*
 * Forwards the upload error code and message unchanged to the activity's static publish error
 * handler.
 */
package com.welmerel.cartoon.ui.activity

class UploadErrorHandler(private val activity: PublishDynamicActivity) :
    (Int, String) -> Unit {

    override fun invoke(int: Int, errorMsg: String) {
        PublishDynamicActivity.handlePublishErrorStatic(activity, int, errorMsg)
    }
}
