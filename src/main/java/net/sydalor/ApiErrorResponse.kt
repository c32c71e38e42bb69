package net.sydalor

/**
 * 网络请求抛出异常的结果
 */
data class ApiErrorResponse(
    val throwable: Throwable
):ApiResponse<Nothing>()
