/*
 * One page of the update schedule is fetched here: getUpdateSchedule copies its seven arguments
 * plus a timestamp into one map. That map becomes both the request body, via ParamUtil.buildBody,
 * and the signature, via ParamUtil.sign.
 */
package app.api

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.schedule.UpdateVideoList
import app.http2.ParamUtil
import app.lazy.LazyApiService
import app.http.api.DramaService

object UpdateScheduleApi : LazyApiService<DramaService>(DramaService::class.java) {

    suspend fun getUpdateSchedule(
        day: Int,
        next: String,
        next2: String,
        size: Int,
        pageSort: Int,
        area: Int,
        collectionType: Int
    ): ResponseResult<UpdateVideoList> {
        // Every argument goes in unchanged, and day, pageSort, area and collectionType are not
        // range-checked here.
        val params = HashMap<String, Any>(8)
        params["day"] = day
        params["next"] = next
        params["next2"] = next2
        params["size"] = size
        params["pageSort"] = pageSort
        params["area"] = area
        params["collectionType"] = collectionType
        params["timestamp"] = ParamUtil.timestamp()
        return service.getWeekInfoList(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }

}
