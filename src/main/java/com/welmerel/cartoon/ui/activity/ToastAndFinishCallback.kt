package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil
import kotlin.jvm.internal.Lambda

/**
 * Toast 提示 + finish Lambda
 *
 * @param activity VideoDetailActivity 实例
 */
internal class ToastAndFinishCallback(
    private val activity: VideoDetailActivity
) : Lambda<Unit>(1),
    (String) -> Unit {

    /**
     * Shows the message, then closes the detail page on every call.
     */
    override fun invoke(msg: String) {
        ToastUtil.showShort(msg)
        activity.finish()
    }
}
