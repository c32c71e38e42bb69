/*
 * Shows the error message as a short toast; the code is ignored.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

/**
 * 弹出错误信息，不区分错误码。
 */
class ErrorToastAction : (Int, String) -> Unit {

    override fun invoke(code: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}
