/*
 * Reports a failed request by showing its message as a short toast and then calling error() on the
 * player callback; the numeric code is ignored.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil
import com.tencent.liteav.demo.superplayer.SuperPlayerView

class ReportErrorCallback(private val callback: SuperPlayerView.OnAcquireValidVideoModelCallback?) : (Int, String) -> Unit {
    override fun invoke(p1: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
        callback?.error()
    }
}
