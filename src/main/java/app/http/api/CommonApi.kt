package app.http.api

import Uuuuuuuuuuu.EmptyData

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.data.http.splash.MyAdInfo

import v1.Wwwwwwwwwwwwww_2

import x1.Wwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwww_2

/**
 * Apart from notifyServer, each call takes only the sign string and no params argument.
 */
interface CommonApi {

    /**
     * The CommonConfig payload is nullable, so callers must handle a response that carries no
     * config.
     */
    @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/common/extension/android/2.1")
    suspend fun getCommonConfig(@x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String): ResponseResult<CommonConfig?>

    @Wwwwwwwwwwwwwwwwwwww_2("/login/log/android/1.0")
    suspend fun postLoginLog(@x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String): ResponseResult<EmptyData?>

    @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("screen/advertising/android/1.8")
    suspend fun getSplashAd(@x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String): ResponseResult<MyAdInfo?>

    /**
     * The payload is nullable, so callers must handle a response that carries no VersionUpdate.
     */
    @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/app/version/list/android/1.0")
    suspend fun getVersionUpdates(@x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String): ResponseResult<VersionUpdate?>

    /**
     * Requests the given full URL.
     */
    @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    suspend fun notifyServer(@Wwwwwwwwww_2 url: String): Wwwwwwwwwwwwww_2<Void?>

}
