package app.http.api

import request.Params

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.recommend.RecommendCollectionList
import com.welmerel.cartoon.data.http.recommend.RecommendTag
import com.welmerel.cartoon.data.http.recommend.RecommendVideoList

import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * As in TopicService, these paths have no leading slash, and each is at version 1.7.
 */
interface RecommendService {

    /**
     * Takes only the sign. The tags come back as a MutableList, so callers may edit them in place.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("drama/series/tag/list/android/1.7")
    suspend fun getSeriesTagList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
    ): ResponseResult<MutableList<RecommendTag>>

    @Wwwwwwwwwwwwwwwwwwww_2("drama/series/list/android/1.7")
    suspend fun getSeriesList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<RecommendCollectionList>

    @Wwwwwwwwwwwwwwwwwwww_2("drama/series/detail/android/1.7")
    suspend fun getSeriesDetail(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<RecommendVideoList>

}
