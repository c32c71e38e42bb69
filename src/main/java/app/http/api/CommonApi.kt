/*
 * Declares app-wide Retrofit endpoints for configuration, login logging, splash ads and version
 * updates, plus a HEAD request to any full URL. Every call except that HEAD request carries a sign
 * header supplied by the caller.
 */
package app.http.api

import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import result.Empty

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.data.http.splash.MyAdInfo

import retrofit2.Response

import retrofit2.http.Url
import retrofit2.http.POST

interface CommonApi {

    /**
     * With a leading slash, Retrofit resolves the path against the host root and drops any path in
     * the base URL.
     */
    @GET("/common/extension/android/2.1")
    suspend fun getCommonConfig(@Header("sign") sign: String): ResponseResult<CommonConfig?>

    @POST("/login/log/android/1.0")
    suspend fun postLoginLog(@Header("sign") sign: String): ResponseResult<Empty?>

    /**
     * This path has no leading slash, so unlike the neighbouring endpoints it is appended to the
     * base URL's path.
     */
    @GET("screen/advertising/android/1.8")
    suspend fun getSplashAd(@Header("sign") sign: String): ResponseResult<MyAdInfo?>

    @GET("/app/version/list/android/1.0")
    suspend fun getVersionUpdates(@Header("sign") sign: String): ResponseResult<VersionUpdate?>

    /**
     * Requests the given full URL.
     */
    @HEAD
    suspend fun notifyServer(@Url url: String): Response<Void?>

}
