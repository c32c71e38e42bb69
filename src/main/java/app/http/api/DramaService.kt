/*
 * Retrofit suspend call that posts a signed RequestBody to the weekly info endpoint and returns an
 * UpdateVideoList wrapped in ResponseResult.
 */
package app.http.api

import okhttp3.RequestBody

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.schedule.UpdateVideoList

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Header

interface DramaService {

    @POST("/week/info/list/android/2.0")
    suspend fun getWeekInfoList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<UpdateVideoList>

}
