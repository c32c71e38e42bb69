/*
 * Declares Retrofit endpoints for the home page and search: banners, video partitions, recommended
 * categories, search results and search feedback. The banner call is a GET with only the sign
 * header. The others are suspending POSTs that also take a request body built by the caller.
 */
package app.http.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import okhttp3.RequestBody

import result.Empty

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.home.banner.HomeBannerList
import com.welmerel.cartoon.data.http.home.category.Category
import com.welmerel.cartoon.data.http.home.page.HomeCategory
import com.welmerel.cartoon.data.http.search.SearchList

import retrofit2.http.POST

interface QueryParams {

    @GET("/home_page/banner//list/android/1.2")
    suspend fun getBanners(@Header("sign") sign: String): ResponseResult<HomeBannerList?>

    @POST("/video/partition/list/android/1.5")
    suspend fun getVideoPartitions(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Category?>

    /**
     * The payload here is a bare List, not a wrapper type, so a null data field and an empty list
     * are different results that callers may need to tell apart.
     */
    @POST("/home_page/partition/recommend/android/1.9")
    suspend fun getRecommendCategories(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<List<HomeCategory>?>

    @POST("/search/result/list/android/1.5")
    suspend fun searchCartoons(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<SearchList?>

    @POST("/search/feedback/submit/android/1.6")
    suspend fun submitFeedback(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty?>

}
