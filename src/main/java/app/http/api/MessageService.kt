package app.http.api

import request.Params

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.system.SystemNotify

import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

interface MessageService {

    /**
     * The list path yields one SystemNotify object, not a list.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/message/list/android/1.2")
    suspend fun getMessageList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<SystemNotify>

    /**
     * Takes only the sign and returns a bare Int inside ResponseResult.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/message/bell/count/android/1.2")
    suspend fun getBellCount(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String): ResponseResult<Int>
}
