/*
 * Delete-failure callback that ignores the error code and toasts only the message it is given.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

/**
 * 删除动态失败
 */
internal object OnDeleteFailed : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

}
