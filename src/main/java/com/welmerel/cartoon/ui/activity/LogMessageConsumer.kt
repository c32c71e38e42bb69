/*
 * Receives a message string and shows it to the user through ToastUtil.showShort.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil

class LogMessageConsumer : Function1<String, Unit> {
    override fun invoke(message: String) {
        ToastUtil.showShort(message)
    }
}
