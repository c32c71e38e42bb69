/*
 * Wraps two notification requests on the MessageService held by the LazyApiService base. Each
 * builds a parameter map with a timestamp and passes ParamUtil.sign of it to the service.
 */
package app.api

import app.http.api.MessageService
import app.http2.ParamUtil
import app.lazy.LazyApiService
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.system.SystemNotify

object SystemApi : LazyApiService<MessageService>(MessageService::class.java) {
    /**
     * 获取系统消息数量
     * @return ResponseResult<Int>
     */
    suspend fun getNotifyCount(): ResponseResult<Int> {
        val params: MutableMap<String, Any> = HashMap(1)
        params["timestamp"] = ParamUtil.timestamp()
        // Only the signed map is sent here; unlike getNotifies, no body is built.
        return service.getBellCount(ParamUtil.sign(params))
    }

    /**
     * 获取系统消息列表
     * @param next 下一页游标
     * @param size 每页数量
     * @return ResponseResult<SystemNotify>
     */
    suspend fun getNotifies(next: String, size: Int): ResponseResult<SystemNotify> {
        val params: MutableMap<String, Any> = HashMap(3)
        params["next"] = next
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        // sign and buildBody read the same map, so next, size and timestamp feed both.
        return service.getMessageList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }
}
