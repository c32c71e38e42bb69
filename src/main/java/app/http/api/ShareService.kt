/*
 * Two signed POST calls, one for share info and one for an online report, whose ResponseResult
 * carries only Empty.
 */
package app.http.api

import okhttp3.RequestBody

import result.Empty

import com.valberex.http.response.ResponseResult

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Header

interface ShareService {

    @POST("/share/info/android/1.2")
    suspend fun getShareInfo(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<Empty>

    /**
     * Has the same shape as getShareInfo, and only the path differs.
     */
    @POST("/online/report/android/1.1")
    suspend fun reportOnline(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<Empty>
}
