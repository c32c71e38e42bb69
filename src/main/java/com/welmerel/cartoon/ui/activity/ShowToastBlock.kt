/*
 * Singleton function that shows any given message as a short toast.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil

object ShowToastBlock : (String) -> Unit {

    override fun invoke(message: String) {
        ToastUtil.showShort(message)
    }
}
