/*
 * Declares the Retrofit suspend endpoints for video details, downloads, barrage, comments, update
 * polling and feedback, each returning the server payload wrapped in ResponseResult. No method
 * builds its own sign or body; the caller supplies both. Each call can sit inside
 * ApiRequest.request, whose block is a suspend function returning a ResponseResult.
 */
package app.http.api

import okhttp3.RequestBody
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.data.http.videodetail.VideoUpdateInfo
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentList
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReplyList
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult
import com.welmerel.cartoon.data.http.videodetail.danmuku.DanmuItem
import com.welmerel.cartoon.data.http.videodetail.download.VideoDownloadAnthology
import com.welmerel.cartoon.data.http.videodetail.download.VideoDownloadUrl
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.GET
import retrofit2.http.Body

/**
 * Every method except chaseUpdate takes the sign string under the name "sign" plus a RequestBody
 * object. Path versions differ per endpoint, from 1.0 to 2.0, so keep each exactly as written.
 */
interface VideoService {

    /**
     * The payload type is nullable, so callers must handle a missing list apart from an empty one.
     */
    @POST("/download/video/anthology/android/1.9")
    suspend fun downloadAnthology(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<List<VideoDownloadAnthology>?>

    /**
     * With a Unit? payload, only the wrapper tells the caller whether the send worked.
     */
    @POST("/barrage/send/android/1.6")
    suspend fun sendBarrage(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Unit?>

    /**
     * Unlike downloadAnthology, this list type is not nullable.
     */
    @POST("/barrage/list/android/1.6")
    suspend fun barrageList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<List<DanmuItem>>

    /**
     * Returns a single VideoAnthologyItem, the type anthologyList returns a list of, or null.
     */
    @POST("/video/detail/sign/android/1.3")
    suspend fun detailSign(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoAnthologyItem?>

    @POST("/video/detail/info/android/2.0")
    suspend fun detailInfo(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoDetailInfo?>

    @POST("video/detail/anthologyList/android/2.0")
    suspend fun anthologyList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<List<VideoAnthologyItem>?>

    /**
     * Shares version 1.9 with downloadAnthology but returns one VideoDownloadUrl, which may be
     * null.
     */
    @POST("/download/video/android/1.9")
    suspend fun downloadUrl(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<VideoDownloadUrl?>


    /**
     * This uses a different annotation from the other methods and sends only the sign, with no
     * RequestBody.
     */
    @GET("/video/chase/update/android/1.2")
    suspend fun chaseUpdate(@Header("sign") sign: String): ResponseResult<VideoUpdateInfo?>

    @POST("/video/url_check/report/android/1.0")
    suspend fun reportUrlCheck(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Unit?>

    /**
     * This payload is non-null, whereas applaudComment's Int payload may be null.
     */
    @POST("/comment/list/android/1.7")
    suspend fun commentList(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<DouyinCommentList>

    @POST("/applaud/comment/android/1.4")
    suspend fun applaudComment(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<Int?>

    /**
     * Replies arrive as DouyinCommentReplyList, a different type from commentList's result.
     */
    @POST("/comment/more/list/android/1.4")
    suspend fun commentMoreList(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<DouyinCommentReplyList>

    @POST("/comment/send/android/1.4")
    suspend fun sendComment(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<SendCommentResult>

    /**
     * Like sendBarrage and reportUrlCheck, this returns Unit?, so only the wrapper's status
     * matters.
     */
    @POST("/feedBack/submit/android/1.3")
    suspend fun feedback(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<Unit?>

}
