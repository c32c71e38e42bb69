/*
 * Handles only code 100002: it shows a toast, logs the session out and opens the login screen,
 * returning true to mark the code handled.
 */
package app.login

import app.config.UserSession
import app.util2.ActivityStack
import app.util2.ResourceUtil
import app.http.code.CodeHandler
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity

object LoginInvalidHandler : CodeHandler() {

    override fun handleCode(code: Int): Boolean {
        // 100002: the login is no longer valid
        if (code == 100002) {
            ToastUtil.showShort(ResourceUtil.instance.getString(R.string.login_invalid))
            UserSession.logout()
            // With no top activity, logout still happens but no screen opens.
            ActivityStack.topActivity?.let { LoginRegisterActivity.start(it) }
            return true
        }
        return false
    }

}
