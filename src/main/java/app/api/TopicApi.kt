package app.api

import app.http.api.TopicService
import app.http2.ParamUtil
import app.lazy.LazyApiService
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.data.http.topic.SearchTopicList
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.data.http.topic.TopicDynamicList

/**
 * Paged calls take two cursors, next and next2, passed on as given with size and a fresh
 * timestamp, and are signed; getTopics and getHotTopics send no parameters.
 */
object TopicApi : LazyApiService<TopicService>(TopicService::class.java) {
    /**
     * 获取话题动态列表
     * @param topicId 话题ID
     * @param pageType 页面类型
     * @param next 下一页游标
     * @param next2 第二个下一页游标
     * @param size 每页数量
     * @return ResponseResult<TopicDynamicList>
     */
    suspend fun getTopicDynamics(
            topicId: Int,
            pageType: Int,
            next: String,
            next2: String,
            size: Int
    ): ResponseResult<TopicDynamicList> {
        // Sized for the six entries put below.
        val params: MutableMap<String, Any> = HashMap(6)
        params["topicId"] = topicId
        params["pageType"] = pageType
        params["next"] = next
        params["next2"] = next2
        params["size"] = size
        // Added after all inputs, so the map handed to getParams and getSign holds every key.
        params["timestamp"] = ParamUtil.timestamp()
        return service.getTopicDetail(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 话题搜索
     * @param keyWord 搜索关键字
     * @param next 下一页游标
     * @param next2 第二个下一页游标
     * @param size 每页数量
     * @return ResponseResult<SearchTopicList>
     */
    suspend fun searchTopics(keyWord: String, next: String, next2: String, size: Int): ResponseResult<SearchTopicList> {
        val params: MutableMap<String, Any> = HashMap(5)
        params["keyWord"] = keyWord
        params["next"] = next
        params["next2"] = next2
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        return service.searchTopics(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取话题列表
     * @return ResponseResult<List<Topic>>
     */
    suspend fun getTopics(): ResponseResult<List<Topic>> {
        // No params, timestamp or signature are sent for this call.
        return service.getAllHotTopicList()
    }

    /**
     * 获取热门话题
     * @return ResponseResult<List<Topic>>
     */
    suspend fun getHotTopics(): ResponseResult<List<Topic>> {
        return service.getHotTopicList()
    }

    /**
     * 获取动态列表
     * @param next 下一页游标
     * @param next2 第二个下一页游标
     * @param size 每页数量
     * @return ResponseResult<DynamicList>
     */
    suspend fun getDynamics(next: String, next2: String, size: Int): ResponseResult<DynamicList> {
        // Same two-cursor paging as the topic calls, without a topic or keyword.
        val params: MutableMap<String, Any> = HashMap(4)
        params["next"] = next
        params["next2"] = next2
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        return service.getTopicList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }
}
