/*
 * Callback that formats any caught exception's stack trace and shows it as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import errors.ErrorLog
import app.ui.ToastUtil

/**
 * 捕获错误并打印到 Toast
 */
internal object LogError : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        ToastUtil.showShort(ErrorLog.Stack.format(error))
    }

}
