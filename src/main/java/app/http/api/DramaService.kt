package app.http.api

import request.Params

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.schedule.UpdateVideoList

import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2

interface DramaService {

    /**
     * This path is at version 2.0. UpdateVideoList comes from the schedule package.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/week/info/list/android/2.0")
    suspend fun getWeekInfoList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<UpdateVideoList>

}
