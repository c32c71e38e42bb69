package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil

// Shows the error message of a failed request as a toast.
object ErrorMessageHandler : (Int, String) -> Unit {
    /**
     * The code argument is ignored; only the message is shown.
     */
    override fun invoke(code: Int, errorMsg: String) {
        ToastUtil.showShort(errorMsg)
    }
}
