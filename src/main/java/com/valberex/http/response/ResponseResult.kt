package com.valberex.http.response

/**
 * 接口返回的统一结构：{"code": 200, "msg": "...", "data": ...}
 */
data class ResponseResult<out T>(
    val code: Int,
    val msg: String,
    val data: T?
) {
    /**
     * Only code 200 is a success; every other code is a business failure with msg for the user.
     */
    val isSuccess: Boolean
        get() = code == 200
}
