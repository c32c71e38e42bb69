/*
 * Wraps CommonApi calls for version updates, a startup notice to the server, splash ad info,
 * common config and a URL probe. Each fetch method builds a map holding only a ParamUtil
 * timestamp, passes ParamUtil.sign of that map to the matching service method, and returns its
 * ResponseResult unchanged. The service instance comes from LazyApiService through getService.
 * checkDownloadUrl skips signing: it sends the raw URL and keeps only the response's isSuccessful
 * flag.
 */
package app.api

import app.http.api.CommonApi
import app.http2.ParamUtil
import app.lazy.LazyApiService
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.data.http.splash.MyAdInfo
import result.Empty

/**
 * 通用功能仓库
 *
 * 包含版本更新、服务端通知、广告配置、通用配置等通用功能
 */
object CommonRepo : LazyApiService<CommonApi>(CommonApi::class.java) {

    /** 获取版本更新信息 */
    suspend fun fetchVersionUpdate(): ResponseResult<VersionUpdate?> {
        // A new map is built on every call, so ParamUtil.timestamp is read once per request and
        // never shared between calls.
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        return getService().getVersionUpdates(ParamUtil.sign(params))
    }

    /** 通知服务端 */
    suspend fun fetchStartupInfo(): ResponseResult<Empty?> {
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        return getService().postLoginLog(ParamUtil.sign(params))
    }

    /** 获取广告信息 */
    suspend fun getMyAdInfo(): ResponseResult<MyAdInfo?> {
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        return getService().getSplashAd(ParamUtil.sign(params))
    }

    /** 获取通用配置 */
    suspend fun fetchCommonConfig(): ResponseResult<CommonConfig?> {
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        return getService().getCommonConfig(ParamUtil.sign(params))
    }

    /** 检查 URL 是否有效 */
    suspend fun checkDownloadUrl(url: String) = getService().notifyServer(url).isSuccessful
}
