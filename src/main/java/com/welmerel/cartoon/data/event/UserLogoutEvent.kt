package com.welmerel.cartoon.data.event

/**
 * 用户退出了登录
 */
class UserLogoutEvent
