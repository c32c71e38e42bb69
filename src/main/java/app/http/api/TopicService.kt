package app.http.api

import request.Params

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.data.http.topic.SearchTopicList
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.data.http.topic.TopicDynamicList

import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Paths here have no leading slash, unlike those in UserService, MessageService, ShareService and
 * DramaService. They are passed as written.
 */
interface TopicService {

    /**
     * These two calls take no sign and no Params. Hot topics come back as a MutableList, and the
     * full hot list as a read-only List.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("topic/hot/android/1.7")
    suspend fun getHotTopicList(): ResponseResult<MutableList<Topic>>

    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("topic/hot/all/list/android/1.7")
    suspend fun getAllHotTopicList(): ResponseResult<List<Topic>>

    /**
     * Returns the DynamicList from the dynamic package, not the one in my.post that
     * UserService.getDynamicList returns.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("topic/list/android/1.7")
    suspend fun getTopicList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<DynamicList>

    @Wwwwwwwwwwwwwwwwwwww_2("topic/detail/android/1.7")
    suspend fun getTopicDetail(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<TopicDynamicList>

    @Wwwwwwwwwwwwwwwwwwww_2("topic/search/list/android/1.7")
    suspend fun searchTopics(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<SearchTopicList>

}
