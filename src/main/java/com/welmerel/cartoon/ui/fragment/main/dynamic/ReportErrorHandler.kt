/*
 * Shows the error message as a short toast and ignores the integer argument; the delete request
 * hands it to onFail.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

internal object ReportErrorHandler : (Int, String) -> Unit {
    override fun invoke(p1: Int, errorMsg: String) = ToastUtil.showShort(errorMsg)
}
