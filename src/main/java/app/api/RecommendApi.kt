/*
 * Three suspend calls wrap the inherited recommendation service, and each follows one pattern:
 * collect the arguments into a map, add ParamUtil.timestamp(), then pass the map to
 * ParamUtil.buildBody and ParamUtil.sign. Tag listing signs only the timestamp and sends no body.
 * The two series calls page through results using cursor strings and a size that the caller
 * supplies.
 */
package app.api

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.recommend.RecommendCollectionList
import com.welmerel.cartoon.data.http.recommend.RecommendTag
import com.welmerel.cartoon.data.http.recommend.RecommendVideoList
import app.http2.ParamUtil
import app.lazy.LazyApiService
import app.http.api.RecommendService

object RecommendApi : LazyApiService<RecommendService>(RecommendService::class.java) {

    suspend fun getRecommendTags(): ResponseResult<List<RecommendTag>?> {
        val params = HashMap<String, Any>(1)
        params["timestamp"] = ParamUtil.timestamp()
        return service.getSeriesTagList(
            sign = ParamUtil.sign(params)
        )
    }

    suspend fun getDramaSeriesVideos(
        dramaSeriesId: Int, next: String, size: Int
    ): ResponseResult<RecommendVideoList?> {
        val params = HashMap<String, Any>(4)
        params["dramaSeriesId"] = dramaSeriesId
        params["next"] = next
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        return service.getSeriesDetail(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }

    suspend fun getDramaSeriesCollections(
        dramaSeriesId: Int, next: String, next2: String, size: Int
    ): ResponseResult<RecommendCollectionList?> {
        // Both cursors, next and next2, pass through unchanged, so the caller must carry both
        // values from one page to the next. Five entries go into the map, the timestamp included.
        val params = HashMap<String, Any>(4)
        params["dramaSeriesId"] = dramaSeriesId
        params["next"] = next
        params["next2"] = next2
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        return service.getSeriesList(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }
}
