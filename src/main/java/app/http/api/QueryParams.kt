package app.http.api

import Mmmmmmmmmmm.Params

import Uuuuuuuuuuu.EmptyData

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.home.banner.HomeBannerList
import com.welmerel.cartoon.data.http.home.category.Category
import com.welmerel.cartoon.data.http.home.page.HomeCategory
import com.welmerel.cartoon.data.http.search.SearchList

import x1.Wwwwwwwwwwwwwwwwwwww_2

/**
 * Every call here takes the sign string as an argument of its own, separate from params. It
 * therefore has to be produced for each request before the call is made.
 */
interface QueryParams {

    /**
     * The banner listing takes only the sign, with no params argument, so callers cannot narrow
     * what it returns.
     */
    @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/home_page/banner//list/android/1.2")
    suspend fun getBanners(@x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String): ResponseResult<HomeBannerList?>

    @Wwwwwwwwwwwwwwwwwwww_2("/video/partition/list/android/1.5")
    suspend fun getVideoPartitions(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<Category?>

    /**
     * The payload is a nullable list, so callers must handle null and an empty list as two
     * separate outcomes.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/home_page/partition/recommend/android/1.9")
    suspend fun getRecommendCategories(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<List<HomeCategory>?>

    @Wwwwwwwwwwwwwwwwwwww_2("/search/result/list/android/1.5")
    suspend fun searchCartoons(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<SearchList?>

    @Wwwwwwwwwwwwwwwwwwww_2("/search/feedback/submit/android/1.6")
    suspend fun submitFeedback(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<EmptyData?>

}
