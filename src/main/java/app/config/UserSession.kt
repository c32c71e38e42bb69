/*
 * Keeps the logged-in user and a local VIP expiry time in memory, loaded from UserSettings on
 * first use and written back on each change. Login and logout also post an EventBus event so other
 * parts can react.
 */
package app.config

import org.greenrobot.eventbus.EventBus
import android.os.Build
import app.prefs.AppSettings
import app.settings.UserSettings
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.event.UserLogoutEvent
import com.welmerel.cartoon.data.http.LoginUser

object UserSession {
    /** The same object, for callers that reach it as instance. */
    val instance get() = this


    private var user: LoginUser? = UserSettings.getLoginUser()

    var expiresAt = UserSettings.localVipExpirationTime
        private set

    fun login(loginUser: LoginUser) {
        this.user = loginUser
        UserSettings.setLoginUser(this.user)

        EventBus.getDefault().post(
            UserLoginEvent(
                loginUser
            )
        )
    }

    fun renewVip() {
        // Expiry is set to three hours from now (3 × 60 × 60 × 1000 = 10,800,000 ms), replacing
        // any time that was left rather than adding to it.
        expiresAt = System.currentTimeMillis() + 3 * 60 * 60 * 1000L
        UserSettings.localVipExpirationTime = expiresAt
    }

    val isValid: Boolean get() = System.currentTimeMillis() < expiresAt

    /**
     * Login state depends only on whether a user is held, not on the VIP expiry.
     */
    val isLoggedIn: Boolean get() = getUser() != null

    fun getUser(): LoginUser? {
        return user
    }

    fun osVersion(): String = Build.VERSION.RELEASE

    fun model(): String = Build.MODEL

    fun deviceId() = AppSettings.deviceId

    fun logout() {
        user = null
        UserSettings.setLoginUser(null)

        EventBus.getDefault().post(UserLogoutEvent())
    }
}
