/*
 * Exposes user-profile API calls to the UI, each wrapping one UserApi call in the inherited
 * request helper and handing back its result as LiveData of ApiResponse. The view model keeps no
 * fields, so each method only turns one call into an observable response.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.UserApi
import result.Empty
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.User
import com.welmerel.cartoon.data.http.level.UserLevel
import net.sydalor.ApiResponse

/**
 * @Description:用户基本信息管理
 */
class UserInfoVM : BaseHttpViewModel() {

    /**
     * 更新用户信息
     * @param nickname String? 昵称
     * @param avatar String? 头像
     * @param email String? 邮箱
     */
    fun updateUserInfo(
        nickname: String? = null,
        avatar: String? = null,
        email: String? = null,
    ): LiveData<ApiResponse<Empty?>> {
        // The defaults let callers name only the fields they change; any field left out is passed
        // to UserApi as null.
        return request {
            UserApi.updateUserInfo(
                nickname,
                avatar,
                email
            )
        }
    }

    /**
     * 获取当前登录用户信息
     */
    fun loadUserInfo(): LiveData<ApiResponse<User?>> {
        return request {
            UserApi.getUser()
        }
    }

    fun getUserLevel(): LiveData<ApiResponse<UserLevel?>> {
        // The payload type is nullable, so observers must handle a null UserLevel inside the
        // response.
        return request {
            UserApi.getUserLevel()
        }
    }
}
