/*
 * Stateless error callback that toasts only the message and ignores the numeric code.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

internal object CommentErrorConsumer : (Int, String) -> Unit {
    override fun invoke(code: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}
