/*
 * Wraps four wallpaper requests on the WallpaperService held by the LazyApiService base. Each
 * method fills a parameter map with its arguments plus a timestamp. It passes ParamUtil.sign of
 * that map and ParamUtil.buildBody of the same map to one service call, then returns the
 * ResponseResult as is.
 */
package app.api

import app.http.api.WallpaperService
import app.http2.ParamUtil
import app.lazy.LazyApiService
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.wallpaper.WallpaperCollectionList
import com.welmerel.cartoon.data.http.wallpaper.WallpaperList
import com.welmerel.cartoon.data.http.wallpaper.WaterfallWallpaperList

object WallpaperApi : LazyApiService<WallpaperService>(WallpaperService::class.java) {
    /**
     * 壁纸点赞
     * @param wallpaperId 壁纸ID
     * @param applaud 是否点赞
     */
    suspend fun applaudWallpaper(wallpaperId: Int, applaud: Boolean): ResponseResult<Int?> {
        // Initial capacity matches the three entries put below.
        val params: MutableMap<String, Any> = HashMap(3)
        params["wallpaperId"] = wallpaperId
        // The flag is sent as an integer: applaud = true puts 1, and false puts 0.
        params["applaud"] = if (applaud) 1 else 0
        // The timestamp must be in the map before sign and buildBody read it, so both see the same
        // keys.
        params["timestamp"] = ParamUtil.timestamp()
        return service.applaud(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 搜素壁纸
     * @param next 下一页游标
     * @param size 每页数量
     * @param keyWord 搜素关键字
     */
    suspend fun searchWallpapers(next: String, size: Int, keyWord: String): ResponseResult<WallpaperList> {
        val params: MutableMap<String, Any> = HashMap(4)
        params["next"] = next
        params["size"] = size
        params["keyWord"] = keyWord
        params["timestamp"] = ParamUtil.timestamp()
        return service.search(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取首页壁纸
     * @param next 下一页游标
     * @param size 每页数量
     */
    suspend fun getWaterfallWallpapers(next: String, size: Int): ResponseResult<WaterfallWallpaperList> {
        val params: MutableMap<String, Any> = HashMap(3)
        params["next"] = next
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        // The home-page waterfall list is fetched through the service's list method.
        return service.list(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取壁纸合集列表
     * @param next 下一页游标
     * @param size 每页数量
     * @param categoryId 壁纸分类ID
     */
    suspend fun getWallpaperCollections(
            next: String,
            size: Int,
            categoryId: Int
    ): ResponseResult<WallpaperCollectionList> {
        val params: MutableMap<String, Any> = HashMap(4)
        params["next"] = next
        params["size"] = size
        params["categoryId"] = categoryId
        params["timestamp"] = ParamUtil.timestamp()
        // Collections are fetched through hotList, with categoryId as an extra key.
        return service.hotList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }
}
