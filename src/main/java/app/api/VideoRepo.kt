/*
 * Wraps CategoryApi calls for tag names, quarter names and video lists selected by tag, by quarter
 * or by sort and filter options. Every method follows one path: put its arguments plus a ParamUtil
 * timestamp into a single map, then pass ParamUtil.sign and ParamUtil.buildBody of that same map
 * to the service. Results come back as the service's ResponseResult without being inspected.
 */
package app.api

import app.http.api.CategoryApi
import app.http2.ParamUtil
import app.lazy.LazyApiService
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.filter.VideoFilterList
import com.welmerel.cartoon.data.http.filter.VideoQuarterList
import com.welmerel.cartoon.data.http.filter.VideoTypeList

/**
 * 视频仓库
 * 负责访问视频分类与筛选相关的后端接口
 */
object VideoRepo : LazyApiService<CategoryApi>(CategoryApi::class.java) {
    /**
     * 获取分类标签名称列表
     */
    suspend fun fetchVideoTypes(
        next: String,
        next2: String,
        size: Int
    ): ResponseResult<VideoTypeList?> {
        // The map is typed String to Any so String paging values and Int sizes can sit in one map.
        val params = hashMapOf<String, Any>(
            "next" to next,
            "next2" to next2,
            "size" to size,
            "timestamp" to ParamUtil.timestamp()
        )
        // Both arguments are derived from the same params instance, so any key added to the map
        // reaches the signing input and the body alike.
        return getService().getTagNames(
            ParamUtil.sign(params),
            ParamUtil.buildBody(params)
        )
    }

    /**
     * Takes the same paging inputs as fetchVideoTypes but calls getQuarterNames.
     */
    suspend fun fetchVideoQuarters(
        next: String,
        next2: String,
        size: Int
    ): ResponseResult<VideoQuarterList?> {
        val params = hashMapOf<String, Any>(
            "next" to next,
            "next2" to next2,
            "size" to size,
            "timestamp" to ParamUtil.timestamp()
        )
        return getService().getQuarterNames(
            ParamUtil.sign(params),
            ParamUtil.buildBody(params)
        )
    }
    
    /**
     * Sends tagId on top of the pageSort, area, type and mark fields that fetchVideoFiltersSorted
     * uses, and calls getTagVideos instead of getAllCartoons.
     */
    suspend fun fetchVideoFilters(
        next: String,
        next2: String,
        size: Int,
        tagId: Int,
        pageSort: Int,
        area: Int,
        type: Int,
        mark: Int
    ): ResponseResult<VideoFilterList?> {
        val params = hashMapOf<String, Any>(
            "next" to next,
            "next2" to next2,
            "size" to size,
            "tagId" to tagId,
            "pageSort" to pageSort,
            "area" to area,
            "type" to type,
            "mark" to mark,
            "timestamp" to ParamUtil.timestamp()
        )
        return getService().getTagVideos(
            ParamUtil.sign(params),
            ParamUtil.buildBody(params)
        )
    }

    /**
     * 根据季度获取视频列表
     */
    suspend fun fetchVideoFiltersByQuarter(
        next: String,
        next2: String,
        size: Int,
        quarterId: Int
    ): ResponseResult<VideoFilterList?> {
        // Only quarterId is added to the paging fields here; no sort, area, type or mark values
        // are sent.
        val params = hashMapOf<String, Any>(
            "next" to next,
            "next2" to next2,
            "size" to size,
            "quarterId" to quarterId,
            "timestamp" to ParamUtil.timestamp()
        )
        return getService().getQuarterVideos(
            ParamUtil.sign(params),
            ParamUtil.buildBody(params)
        )
    }

    /**
     * 按筛选条件获取所有视频
     */
    suspend fun fetchVideoFiltersSorted(
        next: String,
        next2: String,
        size: Int,
        pageSort: Int,
        area: Int,
        type: Int,
        mark: Int
    ): ResponseResult<VideoFilterList?> {
        // Same filter fields as fetchVideoFilters minus tagId.
        val params = hashMapOf<String, Any>(
            "next" to next,
            "next2" to next2,
            "size" to size,
            "pageSort" to pageSort,
            "area" to area,
            "type" to type,
            "mark" to mark,
            "timestamp" to ParamUtil.timestamp()
        )
        return getService().getAllCartoons(
            ParamUtil.sign(params),
            ParamUtil.buildBody(params)
        )
    }
}
