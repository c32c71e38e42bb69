/*
 * Wraps a callback so that invoking this object, or calling confirm(), runs it.
 */
package com.welmerel.cartoon.ui.activity

class ConfirmCallWrapper(val confirmCall: ()->Unit) : () -> Unit{
    override fun invoke() {
        confirm()
    }
    fun confirm() {
        confirmCall.invoke()
    }
}
