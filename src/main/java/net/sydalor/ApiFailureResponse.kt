package net.sydalor

/**
 * 网络请求失败的结果
 */
data class ApiFailureResponse(
    val errorCode:Int,
    val errorMsg:String
):ApiResponse<Nothing>()
