/*
 * Keeps the login user and a local VIP expiry time in the USER store by delegation.
 */
package app.settings

import com.welmerel.cartoon.data.http.LoginUser
import kvstore.KeyValueStore
import kvstore.getObject

object UserSettings: KeyValueStore by userKey {

    fun setLoginUser(user: LoginUser?) = putObject("loginUser", user)
    fun getLoginUser() = getObject<LoginUser>("loginUser")

    /**
     * Reads 0 until a value has been stored.
     */
    var localVipExpirationTime:Long
        get() = getLong("localVipExpirationTime", 0L)
        set(value) = putLong("localVipExpirationTime", value)
}
