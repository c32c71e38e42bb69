/*
 * Declares the Retrofit endpoints for browsing categories: quarter and tag name lists, the videos
 * under a chosen quarter or tag, and the full cartoon list. Each one is a suspending POST. Each
 * takes a sign header and a request body that the caller builds, and each yields a ResponseResult
 * whose payload is nullable, so callers must check for missing data.
 */
package app.http.api

import retrofit2.http.Body
import retrofit2.http.Header
import okhttp3.RequestBody

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.filter.VideoFilterList
import com.welmerel.cartoon.data.http.filter.VideoQuarterList
import com.welmerel.cartoon.data.http.filter.VideoTypeList

import retrofit2.http.POST

interface CategoryApi {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path, and the
     * version segment is fixed in this string.
     */
    @POST("categorize/quarter/name/list/android/1.9")
    suspend fun getQuarterNames(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoQuarterList?>

    @POST("categorize/quarter/video/list/android/1.9")
    suspend fun getQuarterVideos(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoFilterList?>

    @POST("categorize/all/cartoon/android/2.1")
    suspend fun getAllCartoons(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoFilterList?>

    @POST("categorize/tag/name/list/android/1.9")
    suspend fun getTagNames(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoTypeList?>

    @POST("categorize/tag/video/list/android/2.1")
    suspend fun getTagVideos(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoFilterList?>

}
