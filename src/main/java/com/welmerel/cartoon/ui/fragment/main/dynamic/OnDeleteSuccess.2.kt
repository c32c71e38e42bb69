/*
 * Shows the given message as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

internal object OnDeleteSuccess : (String) -> Unit {
    override fun invoke(message: String) = ToastUtil.showShort(message)
}
