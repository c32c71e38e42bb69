/*
 * Runs an action only for a logged-in user; otherwise opens login over the top activity, if any.
 */
package app.config

import app.util2.ActivityStack
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity

object LoginGate {
fun runIfLoggedIn(action: () -> Unit) {
    if (UserSession.isLoggedIn) {
        action()
    } else {
        ActivityStack.topActivity?.let { LoginRegisterActivity.start(it) }
    }
}
}
