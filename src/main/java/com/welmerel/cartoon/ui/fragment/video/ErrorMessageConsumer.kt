/*
 * Shows a request's error message as a short toast and ignores the code.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

internal object ErrorMessageConsumer : (Int, String) -> Unit {
    override fun invoke(code: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}
