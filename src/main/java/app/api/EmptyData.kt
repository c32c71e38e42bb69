/*
 * Wraps VideoService endpoints for video detail, episode lists, download links, comments, danmu,
 * feedback, play reports and update info in suspend functions. Each function fills a fresh HashMap
 * with its arguments and a timestamp from ParamUtil. It then hands that same map to
 * ParamUtil.buildBody for the request body and to ParamUtil.sign for the signature, and calls the
 * matching VideoService method through getService(). Numeric arguments mostly go through
 * ParamValues.encode, while free text and paging tokens go in as given. The object declares no
 * fields of its own and returns each ResponseResult without inspecting it.
 */
package app.api

import app.http.api.VideoService
import app.http2.ParamUtil
import app.lazy.LazyApiService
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
import params.ParamValues

/**
 * As a Kotlin object this is a single shared instance, and the VideoService class given to
 * LazyApiService is where every getService() call below gets its service.
 */
object EmptyData : LazyApiService<VideoService>(VideoService::class.java) {

    suspend fun fetchVideoDetail(
        videoId: String
    ): ResponseResult<VideoDetailInfo?> {
        val paramsMap = HashMap<String, Any>(2)
        paramsMap["videoId"] = videoId
        // The timestamp is put in before buildBody and sign run, so both include it; a key added
        // to the map after the service call starts would reach neither the body nor the signature.
        paramsMap["timestamp"] = ParamUtil.timestamp()

        // Body and signature come from the same map in the same call, so the signature is computed
        // over exactly the entries sent.
        return getService().detailInfo(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun fetchAnthologyList(
        videoId: String,
        routeId: Int
    ): ResponseResult<List<VideoAnthologyItem>?> {
        val paramsMap = HashMap<String, Any>(3)
        paramsMap["videoId"] = videoId
        // Only routeId goes through ParamValues.encode here; videoId is sent as the raw string.
        paramsMap["routeId"] = ParamValues.encode(routeId)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().anthologyList(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun fetchAnthologyItem(
        videoId: String,
        anthology: Int,
        routeId: Int
    ): ResponseResult<VideoAnthologyItem?> {
        val paramsMap = HashMap<String, Any>(4)
        paramsMap["videoId"] = videoId
        // Here anthology goes in as plain decimal text, for example 3 becomes "3", while routeId
        // on the next line is encoded; submitDescribe and reportPlayResult instead pass anthology
        // through ParamValues.encode.
        paramsMap["anthology"] = anthology.toString()
        paramsMap["routeId"] = ParamValues.encode(routeId)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().detailSign(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun submitDescribe(
        videoId: String,
        anthology: Int,
        describe: String,
    ): ResponseResult<Unit?> {
        val paramsMap = HashMap<String, Any>(4)
        paramsMap["videoId"] = videoId
        // Unlike fetchAnthologyItem and fetchDownloadUrl, anthology is encoded here rather than
        // turned into decimal text.
        paramsMap["anthology"] = ParamValues.encode(anthology)
        paramsMap["describe"] = describe
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().feedback(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }


    suspend fun reportPlayResult(
        videoId: String,
        anthology: Int,
        flag: Int,
        routeId: Int,
        code: Int,
        message: String
    ): ResponseResult<Unit?> {
        val paramsMap = HashMap<String, Any>(6)
        paramsMap["videoId"] = videoId
        paramsMap["anthology"] = ParamValues.encode(anthology)
        paramsMap["flag"] = ParamValues.encode(flag)
        paramsMap["routeId"] = ParamValues.encode(routeId)
        // The code and message arguments are stored under the keys responseCode and
        // responseMessage; the message text is not encoded.
        paramsMap["responseCode"] = ParamValues.encode(code)
        paramsMap["responseMessage"] = message
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().reportUrlCheck(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun fetchDownloadUrl(
        videoId: String,
        anthology: Int,
        routeId: Int
    ): ResponseResult<VideoDownloadUrl?> {
        val paramsMap = HashMap<String, Any>(4)
        paramsMap["videoId"] = videoId
        // Same key handling as fetchAnthologyItem: anthology as decimal text, routeId encoded.
        paramsMap["anthology"] = anthology.toString()
        paramsMap["routeId"] = ParamValues.encode(routeId)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().downloadUrl(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun fetchDownloadAnthologies(
        videoId: String,
        routeId: Int
    ): ResponseResult<List<VideoDownloadAnthology>?> {
        val paramsMap = HashMap<String, Any>(3)
        paramsMap["videoId"] = videoId
        paramsMap["routeId"] = ParamValues.encode(routeId)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().downloadAnthology(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }


    suspend fun fetchComments(
        videoId: String,
        parentCommentId: Long,
        next: String,
        next2: String,
        size: Int,
        pageType: Int,
    ): ResponseResult<DouyinCommentList> {
        val paramsMap = HashMap<String, Any>(7)
        paramsMap["videoId"] = videoId
        // The parent id is sent under the key commentId; the cursor strings next and next2 are
        // passed through with no encoding.
        paramsMap["commentId"] = ParamValues.encode(parentCommentId)
        paramsMap["next"] = next
        paramsMap["next2"] = next2
        paramsMap["size"] = ParamValues.encode(size)
        paramsMap["pageType"] = ParamValues.encode(pageType)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().commentList(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun fetchCommentReplies(
        commentId: Long,
        next: String
    ): ResponseResult<DouyinCommentReplyList> {
        val paramsMap = HashMap<String, Any>(4)
        paramsMap["commentId"] = ParamValues.encode(commentId)
        paramsMap["next"] = next
        // Reply page size is fixed at 5 whatever the caller needs, so more replies take more calls
        // with a new next value.
        paramsMap["size"] = ParamValues.encode(5)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().commentMoreList(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun fetchDanmuList(
        videoId: String,
        anthology: Int,
        startTime: Int
    ): ResponseResult<List<DanmuItem>> {
        val paramsMap = HashMap<String, Any>(5)
        paramsMap["videoId"] = videoId
        paramsMap["anthology"] = ParamValues.encode(anthology)
        paramsMap["startTime"] = ParamValues.encode(startTime)
        // The window is always one unit wide: startTime 120 asks for endTime 121. A startTime of
        // Int.MAX_VALUE wraps endTime to Int.MIN_VALUE under Kotlin Int arithmetic.
        paramsMap["endTime"] = ParamValues.encode(startTime + 1)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().barrageList(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun sendComment(
        videoId: String,
        parentCommentId: Long,
        content: String
    ): ResponseResult<SendCommentResult> {
        val paramsMap = HashMap<String, Any>(4)
        paramsMap["videoId"] = videoId
        paramsMap["commentId"] = ParamValues.encode(parentCommentId)
        paramsMap["content"] = content
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().sendComment(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun sendDanmu(
        videoId: String,
        anthology: Int,
        content: String,
        position: Int,
        color: String,
        time: Long
    ): ResponseResult<Unit?> {
        val paramsMap = HashMap<String, Any>(5)
        paramsMap["videoId"] = videoId
        paramsMap["anthology"] = ParamValues.encode(anthology)
        paramsMap["content"] = content
        paramsMap["position"] = ParamValues.encode(position)
        paramsMap["color"] = color
        // The Long playback time is encoded like the Int fields, while color and content stay raw
        // strings.
        paramsMap["time"] = ParamValues.encode(time)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().sendBarrage(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }

    suspend fun submitApplaud(
        id: Long,
        isApplaud: Boolean
    ): ResponseResult<Int?> {
        val paramsMap = HashMap<String, Any>(3)
        // The comment id is sent under commentId, the same key fetchCommentReplies uses.
        paramsMap["commentId"] = ParamValues.encode(id)
        // The Boolean is mapped to an Int before encoding: true sends 1 and false sends 0.
        paramsMap["applaud"] = ParamValues.encode(if (isApplaud) 1 else 0)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        return getService().applaudComment(
            params = ParamUtil.buildBody(paramsMap),
            sign = ParamUtil.sign(paramsMap)
        )
    }


    /**
     * 获取视频的更新信息
     */
    suspend fun fetchUpdateInfo(): ResponseResult<VideoUpdateInfo?> {
        val paramsMap = HashMap<String, Any>(1)
        paramsMap["timestamp"] = ParamUtil.timestamp()

        // Only the signature is passed; the map holding the timestamp is never sent as a body, so
        // the request carries nothing but that signature.
        return getService().chaseUpdate(
            sign = ParamUtil.sign(paramsMap)
        )
    }

}
