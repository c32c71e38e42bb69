/*
 * On a request error, shows the message in a short toast and then closes the activity; the error
 * code is ignored.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil
import kotlin.jvm.internal.Lambda

/**
 * 错误提示 + finish Lambda
 *
 * @param activity VideoDetailActivity 实例
 */
internal class ErrorFinishCallback(
    private val activity: VideoDetailActivity
) : Lambda<Unit>(2),
    (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        ToastUtil.showShort(msg)
        activity.finish()
    }
}
