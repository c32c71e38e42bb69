package com.welmerel.cartoon.data.event

import com.welmerel.cartoon.data.http.LoginUser

/**
 * 用户登录了（或资料更新了）
 */
class UserLoginEvent(val loginUser: LoginUser)
