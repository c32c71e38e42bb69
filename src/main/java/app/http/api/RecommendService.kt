/*
 * Retrofit endpoints for series recommendations, and each one sends a "sign" header. The tag list
 * is a GET with no body, while the series list and series detail are POSTs that carry a
 * RequestBody.
 */
package app.http.api

import okhttp3.RequestBody

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.recommend.RecommendCollectionList
import com.welmerel.cartoon.data.http.recommend.RecommendTag
import com.welmerel.cartoon.data.http.recommend.RecommendVideoList

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.GET

interface RecommendService {

    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL's path
     * rather than the host root.
     */
    @GET("drama/series/tag/list/android/1.7")
    suspend fun getSeriesTagList(
        @Header("sign") sign: String,
    ): ResponseResult<MutableList<RecommendTag>>

    @POST("drama/series/list/android/1.7")
    suspend fun getSeriesList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<RecommendCollectionList>

    @POST("drama/series/detail/android/1.7")
    suspend fun getSeriesDetail(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<RecommendVideoList>

}
