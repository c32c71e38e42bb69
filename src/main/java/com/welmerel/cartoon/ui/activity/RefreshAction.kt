/*
 * A zero-argument callback that asks the given activity to refresh its devices.
 */
package com.welmerel.cartoon.ui.activity

class RefreshAction(private val activity: ScreenCastActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refreshDevices()
    }
}
