package app.config

import app.events.EventHub
import app.settings.UserSettings
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.event.UserLogoutEvent
import com.welmerel.cartoon.data.http.LoginUser

object UserSession {

    private var user: LoginUser? = UserSettings.getLoginUser()

    var expiresAt = UserSettings.getLocalVipExpirationTime()
        private set

    fun login(loginUser: LoginUser) {
        this.user = loginUser
        UserSettings.setLoginUser(this.user)

        // Posted after the user is set, so listeners calling getUser() see the new user.
        EventHub.getDefault().post(
            UserLoginEvent(
                loginUser
            )
        )
    }

    fun renewVip() {
        // Three hours ahead: 3 * 60 * 60 * 1000 = 10,800,000 ms.
        expiresAt = System.currentTimeMillis() + 3 * 60 * 60 * 1000L
        UserSettings.setLocalVipExpirationTime(expiresAt)
    }

    /**
     * Uses the device clock, so changing it shifts expiry.
     */
    val isValid: Boolean get() = System.currentTimeMillis() < expiresAt

    val isLoggedIn: Boolean get() = getUser() != null

    fun getUser(): LoginUser? {
        return user
    }

    fun logout() {
        user = null
        UserSettings.setLoginUser(null)

        EventHub.getDefault().post(UserLogoutEvent())
    }
}
