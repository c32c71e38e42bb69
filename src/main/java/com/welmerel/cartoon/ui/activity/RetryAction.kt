package com.welmerel.cartoon.ui.activity

import kotlin.jvm.internal.Lambda

/**
 * 视频详情请求的无参回调 Lambda
 *
 * @param activity VideoDetailActivity 实例
 */
internal class RetryAction(
    private val activity: VideoDetailActivity
) : Lambda<Unit>(0),
    () -> Unit {

    /**
     * Asks the activity to reload when the observer signals a retry.
     */
    override fun invoke() {
        activity.retryLoad()
    }
}
