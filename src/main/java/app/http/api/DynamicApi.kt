/*
 * Declares Retrofit endpoints for user posts and their comments: listing, detail, tag info,
 * publishing, operating, deleting, reporting and applauding, plus fetching upload information.
 * Each method takes a sign header and a prebuilt RequestBody, and the interface computes neither.
 * All but getUploadTmpSecret suspend and return the decoded ResponseResult directly. That one
 * returns a Retrofit Call, which the caller must execute or enqueue.
 */
package app.http.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import okhttp3.RequestBody

import result.Empty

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

import retrofit2.http.POST

/**
 * Post and comment endpoints.
 */
interface DynamicApi {

    /**
     * Actions that return Empty report their outcome only through the ResponseResult wrapper.
     */
    @POST("post/report/android/1.5")
    suspend fun reportPost(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty?>

    @POST("post/comment/list/android/1.5")
    suspend fun getPostComments(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<DynamicCommentList?>

    @POST("post/detail/info/android/1.5")
    suspend fun getPostDetail(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<DynamicDetail?>

    @POST("post/tag/info/android/1.7")
    suspend fun getPostTagInfo(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<DynamicTagInfo?>

    @POST("post/del/android/1.8")
    suspend fun deletePost(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty?>

    @POST("post/comment/report/android/1.5")
    suspend fun reportComment(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty?>

    /**
     * The result is decoded as DynamicCommentReplyList, not the DynamicCommentList that
     * getPostComments uses, so the two responses have different shapes.
     */
    @POST("post/comment/more/list/android/1.5")
    suspend fun getMoreComments(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<DynamicCommentReplyList?>

    @POST("applaud/post/android/1.5")
    suspend fun applaudPost(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty?>

    @POST("post/list/android/1.5")
    suspend fun getPostList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<DynamicList?>

    /**
     * This endpoint and getUploadTmpSecret share the upload prefix, but they hit different paths
     * and decode into different payload types, so one cannot stand in for the other.
     */
    @POST("upload/cos/info/android/1.5")
    suspend fun getUploadInfo(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<PublishInitialization?>

    @POST("post/operate/android/1.5")
    suspend fun operatePost(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty?>

    @POST("post/publish/android/1.7")
    suspend fun publishPost(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<PublishDynamicResult?>

    /**
     * This method does not suspend, so Retrofit returns an unstarted Call. Nothing is sent until
     * execute() or enqueue() runs, execute() blocks its thread, and a Call runs only once, so
     * retries need clone().
     */
    @POST("upload/info/android/1.5")
    fun getUploadTmpSecret(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): Call<ResponseResult<UploadTmpSecret?>>


    @POST("post/comment/send/android/1.5")
    suspend fun sendComment(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<SendCommentResult?>

}
