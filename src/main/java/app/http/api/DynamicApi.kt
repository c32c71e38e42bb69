package app.http.api

import Mmmmmmmmmmm.Params

import Uuuuuuuuuuu.EmptyData

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.dynamic.DynamicDetail
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.data.http.dynamic.DynamicTagInfo
import com.welmerel.cartoon.data.http.dynamic.PublishDynamicResult
import com.welmerel.cartoon.data.http.dynamic.PublishInitialization
import com.welmerel.cartoon.data.http.dynamic.UploadTmpSecret
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentList
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyList
import com.welmerel.cartoon.data.http.dynamic.comment.SendCommentResult

import x1.Wwwwwwwwwwwwwwwwwwww_2

/**
 * Post and comment endpoints.
 */
interface DynamicApi {

    /**
     * Report, delete, comment report, applaud and operate all return EmptyData. Their outcome lies
     * only in the ResponseResult wrapper, not in its data.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("post/report/android/1.5")
    suspend fun reportPost(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<EmptyData?>

    /**
     * Top-level comments and further replies, from getMoreComments, come back as different payload
     * types, DynamicCommentList and DynamicCommentReplyList, and cannot be swapped.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("post/comment/list/android/1.5")
    suspend fun getPostComments(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<DynamicCommentList?>

    @Wwwwwwwwwwwwwwwwwwww_2("post/detail/info/android/1.5")
    suspend fun getPostDetail(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<DynamicDetail?>

    /**
     * Most paths here end in 1.5, but tag info and publish end in 1.7 and delete in 1.8. Copying a
     * neighbour's path without checking its suffix points the call at another version.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("post/tag/info/android/1.7")
    suspend fun getPostTagInfo(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<DynamicTagInfo?>

    @Wwwwwwwwwwwwwwwwwwww_2("post/del/android/1.8")
    suspend fun deletePost(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<EmptyData?>

    @Wwwwwwwwwwwwwwwwwwww_2("post/comment/report/android/1.5")
    suspend fun reportComment(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<EmptyData?>

    @Wwwwwwwwwwwwwwwwwwww_2("post/comment/more/list/android/1.5")
    suspend fun getMoreComments(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<DynamicCommentReplyList?>

    @Wwwwwwwwwwwwwwwwwwww_2("applaud/post/android/1.5")
    suspend fun applaudPost(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<EmptyData?>

    @Wwwwwwwwwwwwwwwwwwww_2("post/list/android/1.5")
    suspend fun getPostList(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<DynamicList?>

    /**
     * This path is "upload/cos/info", not the "upload/info" used by getUploadTmpSecret, and the
     * two return different payloads.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("upload/cos/info/android/1.5")
    suspend fun getUploadInfo(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<PublishInitialization?>

    @Wwwwwwwwwwwwwwwwwwww_2("post/operate/android/1.5")
    suspend fun operatePost(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<EmptyData?>

    @Wwwwwwwwwwwwwwwwwwww_2("post/publish/android/1.7")
    suspend fun publishPost(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<PublishDynamicResult?>

    /**
     * Unlike every other method here, this one is not suspend and returns a wrapper object rather
     * than the result itself. So it can be called outside a coroutine.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("upload/info/android/1.5")
    fun getUploadTmpSecret(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): v1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<ResponseResult<UploadTmpSecret?>>


    @Wwwwwwwwwwwwwwwwwwww_2("post/comment/send/android/1.5")
    suspend fun sendComment(
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<SendCommentResult?>

}
