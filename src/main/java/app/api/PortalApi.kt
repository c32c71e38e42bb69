/*
 * Each function builds a string-keyed parameter map and stamps it with ParamUtil.timestamp(). It
 * then hands that same map to ParamUtil.buildBody for the request body and to ParamUtil.sign for
 * the signature, and calls the matching method on the inherited service. Because the timestamp is
 * inserted before either helper runs, the body and the signature come from identical contents. A
 * parameter added after those calls would be left out of both.
 */
package app.api

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.home.banner.HomeBannerList
import com.welmerel.cartoon.data.http.home.category.Category
import com.welmerel.cartoon.data.http.home.page.HomeCategory
import com.welmerel.cartoon.data.http.search.SearchList
import app.http2.ParamUtil
import app.lazy.LazyApiService
import result.Empty
import app.http.api.QueryParams as PortalService

object PortalApi : LazyApiService<PortalService>(PortalService::class.java) {

    suspend fun getHomeCategories(): ResponseResult<List<HomeCategory>?> {
        val params = HashMap<String, Any>(4)
        // The home category request fixes its paging fields: both cursors are constant empty
        // strings and size is 10000, so callers cannot page.
        params["next"] = ""
        params["next2"] = ""
        params["size"] = 10000
        params["timestamp"] = ParamUtil.timestamp()
        return service.getRecommendCategories(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }

    suspend fun getHomeBanners(
    ): ResponseResult<HomeBannerList?> {
        // This map feeds only the signature: the banner call sends no body, so the timestamp
        // reaches the service solely through sign.
        val params = HashMap<String, Any>(1)
        params["timestamp"] = ParamUtil.timestamp()
        return service.getBanners(
            sign = ParamUtil.sign(params),
        )
    }

    suspend fun searchVideos(
        keyWord: String, next: String, size: Int
    ): ResponseResult<SearchList?> {
        val params = HashMap<String, Any>(4)
        // The keyword and cursor go in exactly as the caller passed them; nothing here trims or
        // checks them.
        params["keyWord"] = keyWord
        params["next"] = next
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        return service.searchCartoons(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }

    suspend fun getCategoryVideos(
        partitionId: Int, next: String, size: Int
    ): ResponseResult<Category?> {
        val params = HashMap<String, Any>(4)
        params["partitionId"] = partitionId
        params["next"] = next
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        return service.getVideoPartitions(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }

    suspend fun submitContent(
        content: String
    ): ResponseResult<Empty?> {
        val params = HashMap<String, Any>(2)
        params["content"] = content
        params["timestamp"] = ParamUtil.timestamp()
        return service.submitFeedback(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }
}
