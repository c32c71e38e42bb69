/*
 * Singleton error callback that shows the message as a short toast and leaves the code unused.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

internal object CommentLoadingErrorConsumer : (Int, String) -> Unit {
    override fun invoke(code: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}
