/*
 * Turns a network call outcome into one sealed result: a ResponseResult becomes success or failure
 * by its isSuccess flag, and a caught throwable becomes the error case.
 */
package net.sydalor

import com.valberex.http.response.ResponseResult

/**
 * 网络请求结果响应类
 */
sealed class ApiResponse<out T>{

    companion object Factory{
        /**
         * The return type uses T? so the data of a success may be null.
         */
        fun<T> fromResult(response: ResponseResult<T>):ApiResponse<T?>{
            return if (response.isSuccess){
                ApiSuccessResponse(response.code,response.msg,response.data)
            }else{
                ApiFailureResponse(response.code,response.msg)
            }
        }

        fun fromThrowable(e:Throwable): ApiErrorResponse{
            return ApiErrorResponse(e)
        }
    }
}
