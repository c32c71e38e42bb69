/*
 * Shows the error message as a short toast and ignores the integer argument.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

internal object LogError : (Int, String) -> Unit {
    override fun invoke(p1: Int, errorMsg: String) = ToastUtil.showShort(errorMsg)
}
