/*
 * Shows the given message as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

/** 弹出提示消息。 */
class ToastMessageAction : (String) -> Unit {

    override fun invoke(msg: String) {
        ToastUtil.showShort(msg)
    }
}
