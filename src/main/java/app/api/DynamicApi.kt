/*
 * Wraps the remote calls for posts, comments, tags and upload setup in Kotlin functions that take
 * typed arguments. Each function builds a new map of named parameters and adds a timestamp from
 * ParamUtil. It then passes that same map to ParamUtil.sign and ParamUtil.buildBody and hands both
 * results to the matching method on the inherited service. The object keeps no state of its own,
 * since every parameter map is local to its call. Most functions suspend and return the service's
 * ResponseResult directly, while getUploadTmpSecret returns a retrofit Call instead.
 */
package app.api

import app.lazy.LazyApiService
import app.http2.ParamUtil
import result.Empty
import app.http.api.DynamicApi as DynamicService
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.dynamic.DynamicDetail
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.data.http.dynamic.DynamicTagInfo
import com.welmerel.cartoon.data.http.dynamic.PublishDynamicResult
import com.welmerel.cartoon.data.http.dynamic.PublishInitialization
import com.welmerel.cartoon.data.http.dynamic.UploadPic
import com.welmerel.cartoon.data.http.dynamic.UploadTmpSecret
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentList
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyList
import com.welmerel.cartoon.data.http.dynamic.comment.SendCommentResult
import retrofit2.Call

/**
 * Extends LazyApiService with the DynamicService interface class, and the service property that
 * every function below calls comes from that base.
 */
object DynamicApi : LazyApiService<DynamicService>(DynamicService::class.java) {

    /**
     * 发表评论/回复
     */
    suspend fun sendComment(
        postId: Long,
        commentId: Long,
        content: String
    ): ResponseResult<SendCommentResult?> {
        // A new map on each call means concurrent calls never share parameters; the number passed
        // is only the map's starting capacity, not a limit on entries.
        val params = HashMap<String, Any?>(4)
        params["postId"] = postId
        params["commentId"] = commentId
        params["content"] = content
        // The timestamp goes in before signing, so sign sees it along with the other keys. Kotlin
        // evaluates arguments left to right, so sign runs before buildBody, and both read the same
        // finished map. Any new key must therefore be added above the return line.
        params["timestamp"] = ParamUtil.timestamp()
        return service.sendComment(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 发表动态
     */
    suspend fun publishDynamic(
        tagId: Int,
        content: String,
        topic: List<String>,
        pictures: List<UploadPic>
    ): ResponseResult<PublishDynamicResult?> {
        val params = HashMap<String, Any?>(5)
        params["tagId"] = tagId
        params["content"] = content
        // Topics are sent as one comma-joined string, so ["a", "b"] becomes "a,b" and an empty
        // list becomes an empty string.
        params["topic"] = topic.joinToString(",")
        // Pictures go in as the UploadPic objects themselves, so how they are written into the
        // request depends on buildBody.
        params["pictures"] = pictures
        params["timestamp"] = ParamUtil.timestamp()
        return service.publishPost(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取动态发布临时密钥
     */
    fun getUploadTmpSecret(): Call<ResponseResult<UploadTmpSecret?>> {
        // This method is not suspend. It returns the service's Call
        // wrapper as it is, and the caller decides how to run it.
        val params = HashMap<String, Any?>(1)
        params["timestamp"] = ParamUtil.timestamp()
        return service.getUploadTmpSecret(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取发布动态初始相关信息
     */
    suspend fun getPublishInitialization(): ResponseResult<PublishInitialization?> {
        val params = HashMap<String, Any?>(1)
        params["timestamp"] = ParamUtil.timestamp()
        // Calls the service's getUploadInfo method, which is typed to return PublishInitialization
        // data.
        return service.getUploadInfo(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取动态标签相关信息
     */
    suspend fun getDynamicTagInfo(): ResponseResult<DynamicTagInfo?> {
        val params = HashMap<String, Any?>(1)
        params["timestamp"] = ParamUtil.timestamp()
        return service.getPostTagInfo(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取动态列表
     */
    suspend fun getDynamicList(
        tagId: Int,
        next: String,
        size: Int
    ): ResponseResult<DynamicList?> {
        val params = HashMap<String, Any?>(4)
        params["tagId"] = tagId
        // The next and size values are passed through as given, with no check for an empty next or
        // a zero or negative size.
        params["next"] = next
        params["size"] = size
        params["timestamp"] = ParamUtil.timestamp()
        return service.getPostList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 举报动态
     */
    suspend fun getPostStatus(postId: Long): ResponseResult<Empty?> {
        val params = HashMap<String, Any?>(2)
        params["postId"] = postId
        params["timestamp"] = ParamUtil.timestamp()
        // Sends only postId and the timestamp to the service's reportPost method and returns its
        // ResponseResult of Empty.
        return service.reportPost(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取动态详情
     */
    suspend fun getDynamicDetail(
        postId: Long,
        commentId: Long
    ): ResponseResult<DynamicDetail?> {
        val params = HashMap<String, Any?>(3)
        params["postId"] = postId
        // The detail request carries commentId as well as postId, so the caller must supply both.
        params["commentId"] = commentId
        params["timestamp"] = ParamUtil.timestamp()
        return service.getPostDetail(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 删除动态
     */
    suspend fun deletePost(
        postId: Long
    ): ResponseResult<Empty?> {
        val params = HashMap<String, Any?>(2)
        params["postId"] = postId
        params["timestamp"] = ParamUtil.timestamp()
        return service.deletePost(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取更多评论/回复
     */
    suspend fun getMoreComments(
        commentId: Long,
        next: String
    ): ResponseResult<DynamicCommentReplyList?> {
        val params = HashMap<String, Any?>(3)
        params["commentId"] = commentId
        params["next"] = next
        // The page size here is fixed at 5 rather than taken from the caller, unlike
        // getPostComments.
        params["size"] = 5
        params["timestamp"] = ParamUtil.timestamp()
        return service.getMoreComments(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 获取帖子评论
     */
    suspend fun getPostComments(
        postId: Long,
        next: String,
        size: Int,
        commentId: Long
    ): ResponseResult<DynamicCommentList?> {
        val params = HashMap<String, Any?>(5)
        params["postId"] = postId
        params["next"] = next
        params["size"] = size
        params["commentId"] = commentId
        params["timestamp"] = ParamUtil.timestamp()
        return service.getPostComments(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 点赞帖子
     */
    suspend fun applaudPost(
        postId: Long,
        applaud: Boolean
    ): ResponseResult<Empty?> {
        val params = HashMap<String, Any?>(3)
        params["postId"] = postId
        // The Boolean is sent as an integer, so true becomes 1 and false becomes 0.
        params["applaud"] = if (applaud) 1 else 0
        params["timestamp"] = ParamUtil.timestamp()
        return service.applaudPost(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 分享、收藏帖子
     */
    suspend fun operatePost(
        postId: Long,
        type: Int
    ): ResponseResult<Empty?> {
        val params = HashMap<String, Any?>(3)
        params["postId"] = postId
        // The type value is forwarded as a plain Int, and no range check is done on it here.
        params["type"] = type
        params["timestamp"] = ParamUtil.timestamp()
        return service.operatePost(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    /**
     * 举报评论
     */
    suspend fun reportComment(
        commentId: Long
    ): ResponseResult<Empty?> {
        val params = HashMap<String, Any?>(2)
        // Only the comment id and the timestamp are sent, and the reply carries an Empty payload
        // type.
        params["commentId"] = commentId
        params["timestamp"] = ParamUtil.timestamp()
        return service.reportComment(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }
}
