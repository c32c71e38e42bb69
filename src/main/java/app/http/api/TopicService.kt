package app.http.api

import okhttp3.RequestBody

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.data.http.topic.SearchTopicList
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.data.http.topic.TopicDynamicList

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.GET

/**
 * Paths here have no leading slash, unlike those in UserService, MessageService, ShareService and
 * DramaService. They are passed as written.
 */
interface TopicService {

    /**
     * These two calls take no sign and no RequestBody. Hot topics come back as a MutableList, and the
     * full hot list as a read-only List.
     */
    @GET("topic/hot/android/1.7")
    suspend fun getHotTopicList(): ResponseResult<MutableList<Topic>>

    @GET("topic/hot/all/list/android/1.7")
    suspend fun getAllHotTopicList(): ResponseResult<List<Topic>>

    /**
     * Returns the DynamicList from the dynamic package, not the one in my.post that
     * UserService.getDynamicList returns.
     */
    @POST("topic/list/android/1.7")
    suspend fun getTopicList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<DynamicList>

    @POST("topic/detail/android/1.7")
    suspend fun getTopicDetail(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<TopicDynamicList>

    @POST("topic/search/list/android/1.7")
    suspend fun searchTopics(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<SearchTopicList>

}
