package app.http.api

import app.http.param.RequestParams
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
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Every method except chaseUpdate takes the sign string under the name "sign" plus a RequestParams
 * object. Path versions differ per endpoint, from 1.0 to 2.0, so keep each exactly as written.
 */
interface VideoService {

    @Wwwwwwwwwwwwwwwwwwww_2("/download/video/anthology/android/1.9")
    suspend fun downloadAnthology(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<List<VideoDownloadAnthology>?>

    /**
     * The data type is Unit?, so a caller gets no payload and only the result itself matters. The
     * same holds for reportUrlCheck and feedback.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/barrage/send/android/1.6")
    suspend fun sendBarrage(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<Unit?>

    @Wwwwwwwwwwwwwwwwwwww_2("/barrage/list/android/1.6")
    suspend fun barrageList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<List<DanmuItem>>

    @Wwwwwwwwwwwwwwwwwwww_2("/video/detail/sign/android/1.3")
    suspend fun detailSign(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<VideoAnthologyItem?>

    /**
     * detailInfo and anthologyList share version 2.0, while detailSign stays at 1.3. The data of
     * all three may be null.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/video/detail/info/android/2.0")
    suspend fun detailInfo(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<VideoDetailInfo?>

    @Wwwwwwwwwwwwwwwwwwww_2("video/detail/anthologyList/android/2.0")
    suspend fun anthologyList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<List<VideoAnthologyItem>?>

    @Wwwwwwwwwwwwwwwwwwww_2("/download/video/android/1.9")
    suspend fun downloadUrl(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<VideoDownloadUrl?>


    /**
     * This uses a different annotation from the other methods and sends only the sign, with no
     * RequestParams.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/video/chase/update/android/1.2")
    suspend fun chaseUpdate(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String): ResponseResult<VideoUpdateInfo?>

    @Wwwwwwwwwwwwwwwwwwww_2("/video/url_check/report/android/1.0")
    suspend fun reportUrlCheck(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams
    ): ResponseResult<Unit?>

    @Wwwwwwwwwwwwwwwwwwww_2("/comment/list/android/1.7")
    suspend fun commentList(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<DouyinCommentList>

    @Wwwwwwwwwwwwwwwwwwww_2("/applaud/comment/android/1.4")
    suspend fun applaudComment(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<Int?>

    /**
     * Replies have their own endpoint at version 1.4, separate from commentList at 1.7.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/comment/more/list/android/1.4")
    suspend fun commentMoreList(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<DouyinCommentReplyList>

    @Wwwwwwwwwwwwwwwwwwww_2("/comment/send/android/1.4")
    suspend fun sendComment(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<SendCommentResult>

    @Wwwwwwwwwwwwwwwwwwww_2("/feedBack/submit/android/1.3")
    suspend fun feedback(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<Unit?>

}
