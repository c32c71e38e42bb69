/*
 * Shows any message string it receives as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

internal object StringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtil.showShort(it)
    }
}
