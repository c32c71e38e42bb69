/*
 * Wraps three account calls (register, login, and fetching the currently logged-in user) in the
 * base class's request, each returning LiveData of an ApiResponse that may hold a LoginUser.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.UserApi
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.LoginUser
import net.sydalor.ApiResponse

/**
 * The class declares no fields of its own, so callers must observe the LiveData each method
 * returns.
 */
class LoginRegisterVM : BaseHttpViewModel() {

    /**注册*/
    fun register(email: String, password: String, confirmPassword: String): LiveData<ApiResponse<LoginUser?>> =
        request { UserApi.register(email, password, confirmPassword) }

    /**登入*/
    fun login(email: String, password: String): LiveData<ApiResponse<LoginUser?>> =
        request { UserApi.login(email, password) }


    /**自动登陆,获取登陆的用户信息*/
    fun autoLogin(): LiveData<ApiResponse<LoginUser?>> =
        request { UserApi.getLoginUser() }

}
