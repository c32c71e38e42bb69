/*
 * Whenever it is invoked, it only logs the current user session out.
 */
package com.welmerel.cartoon.ui.activity

import app.config.UserSession

private object ResetPlayerAction : () -> Unit {
    override fun invoke() {
        UserSession.instance.logout()
    }
}
