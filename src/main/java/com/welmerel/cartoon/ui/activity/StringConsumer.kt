/*
 * One shared instance that shows any given string as a short toast.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil
import kotlin.jvm.internal.Lambda

/**
 * Toast 提示 Lambda
 */
internal object StringConsumer : Lambda<Unit>(1),
    (String) -> Unit {

    override fun invoke(msg: String) {
        ToastUtil.showShort(msg)
    }
}
