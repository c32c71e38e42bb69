/*
 * Retrofit endpoints for system messages: a signed POST that returns a SystemNotify, and a signed
 * GET that returns a bell count.
 */
package app.http.api

import okhttp3.RequestBody

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.system.SystemNotify

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.GET

interface MessageService {

    @POST("/message/list/android/1.2")
    suspend fun getMessageList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<SystemNotify>

    /**
     * Sends no body, and the count comes back as a bare Int inside ResponseResult.
     */
    @GET("/message/bell/count/android/1.2")
    suspend fun getBellCount(@Header("sign") sign: String): ResponseResult<Int>
}
