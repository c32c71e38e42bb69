package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil

/**
 * Shows the error message of a failed request as a toast.
 */
internal object ErrorToastHandler : (Int, String) -> Unit {

    /**
     * The code is ignored; only the message reaches the user.
     */
    override fun invoke(code: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}
