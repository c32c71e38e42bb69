package app.api

import Uuuuuuuuuuu.Wwwwwwwwwwwwwwww_2
import app.http.api.CommonApi
import app.http2.ParamUtil
import app.lazy.LazyApiService
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.data.http.splash.MyAdInfo

/**
 * 通用功能仓库
 *
 * 包含版本更新、服务端通知、广告配置、通用配置等通用功能
 */
object CommonRepo : LazyApiService<CommonApi>(CommonApi::class.java) {

    /** 获取版本更新信息 */
    suspend fun fetchVersionUpdate(): ResponseResult<VersionUpdate> {
        // These requests carry only a timestamp and pass no signature, unlike the calls in
        // VideoRepo.
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        // The query string is the only argument, so a new parameter must be added to this map to
        // reach the server.
        return getService().getVersionUpdates(ParamUtil.toQueryString(params))
    }

    /** 通知服务端 */
    suspend fun fetchStartupInfo(): ResponseResult<Wwwwwwwwwwwwwwww_2> {
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        return getService().notifyServer(ParamUtil.toQueryString(params))
    }

    /** 获取广告信息 */
    suspend fun fetchAdInfo(): ResponseResult<MyAdInfo> {
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        return getService().getSplashAd(ParamUtil.toQueryString(params))
    }

    /** 获取通用配置 */
    suspend fun fetchCommonConfig(): ResponseResult<CommonConfig> {
        val params = hashMapOf<String, Any>("timestamp" to ParamUtil.timestamp())
        return getService().getCommonConfig(ParamUtil.toQueryString(params))
    }

    /** 检查 URL 是否有效 */
    suspend fun checkUrl(url: String) = getService().checkUrl(url).isValid()
}
