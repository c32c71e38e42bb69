/*
 * Shows any given string as a short toast; the delete request uses it for its error messages.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

internal object LogStringHandler : (String) -> Unit {
    override fun invoke(value: String) = ToastUtil.showShort(value)
}
