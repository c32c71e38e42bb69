package net.sydalor

/**
 * 网络请求成功的结果
 */
data class ApiSuccessResponse<out T>(
    val code:Int,
    val msg:String,
    val data:T
):ApiResponse<T>()
