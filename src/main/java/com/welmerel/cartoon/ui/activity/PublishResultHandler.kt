/*
 * Treats every publish result callback as success: the code, the message and the nullable result
 * are ignored, and the activity's static after-publish step runs.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.dynamic.PublishDynamicResult

class PublishResultHandler(private val activity: PublishDynamicActivity) : (Int, String, PublishDynamicResult?) -> Unit {
    override fun invoke(p1: Int, p2: String, p3: PublishDynamicResult?) {
        PublishDynamicActivity.doAfterPublishSuccessStatic(activity)
    }


}
