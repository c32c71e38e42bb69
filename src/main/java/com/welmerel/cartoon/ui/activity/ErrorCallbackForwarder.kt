/*
 * Forwards a string error to the player by showing it as a short toast and then calling error() on
 * the callback, if one was given.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil
import com.tencent.liteav.demo.superplayer.SuperPlayerView

private class ErrorCallbackForwarder(
    private val callback: SuperPlayerView.OnAcquireValidVideoModelCallback?
) : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtil.showShort(it)
        callback?.error()
    }
}
