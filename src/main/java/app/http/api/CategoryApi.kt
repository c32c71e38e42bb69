package app.http.api

import Mmmmmmmmmmm.Params

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.filter.VideoFilterList
import com.welmerel.cartoon.data.http.filter.VideoQuarterList
import com.welmerel.cartoon.data.http.filter.VideoTypeList

import x1.Wwwwwwwwwwwwwwwwwwww_2

/**
 * Each path carries its own version suffix, 1.9 for some and 2.1 for others, so each path has to
 * be changed on its own.
 */
interface CategoryApi {

    @Wwwwwwwwwwwwwwwwwwww_2("categorize/quarter/name/list/android/1.9")
    suspend fun getQuarterNames(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<VideoQuarterList?>

    /**
     * Quarter videos, all cartoons and tag videos all return VideoFilterList, so a change to that
     * type reaches all three calls.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("categorize/quarter/video/list/android/1.9")
    suspend fun getQuarterVideos(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<VideoFilterList?>

    @Wwwwwwwwwwwwwwwwwwww_2("categorize/all/cartoon/android/2.1")
    suspend fun getAllCartoons(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<VideoFilterList?>

    @Wwwwwwwwwwwwwwwwwwww_2("categorize/tag/name/list/android/1.9")
    suspend fun getTagNames(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<VideoTypeList?>

    @Wwwwwwwwwwwwwwwwwwww_2("categorize/tag/video/list/android/2.1")
    suspend fun getTagVideos(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<VideoFilterList?>

}
