/*
 * Shows the error message as a short toast and ignores the numeric code.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil

private object ShowErrorToast : (Int, String) -> Unit {
    override fun invoke(code: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}
