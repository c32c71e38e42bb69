package app.http.api

import request.Params

import result.Empty

import com.valberex.http.response.ResponseResult

import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2

interface ShareService {

    /**
     * Both calls return ResponseResult<Empty>, so no payload is read back, not even for
     * getShareInfo.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/share/info/android/1.2")
    suspend fun getShareInfo(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params): ResponseResult<Empty>

    @Wwwwwwwwwwwwwwwwwwww_2("/online/report/android/1.1")
    suspend fun reportOnline(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params): ResponseResult<Empty>
}
