/*
 * View model that exposes the video detail screen's network calls: detail, episode items and
 * lists, comments, danmu and play-error reports. Each public method hands one call to the
 * inherited request and returns whatever request returns. The class keeps no state of its own, so
 * the methods share nothing and can be called in any order.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.EmptyData
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentList
import com.welmerel.cartoon.data.http.videodetail.comment.SendCommentResult
import com.welmerel.cartoon.data.http.videodetail.danmuku.DanmuItem

/**
 * Each method wraps one EmptyData call in the inherited request, passing its arguments in the
 * same order. Nothing is checked here, so empty ids, zero or negative numbers reach the service as
 * given.
 */
class VideoDetailVM: BaseHttpViewModel() {

    /**
     * Reports a playback failure together with the video, position, flag and route it happened on.
     */
    fun videoPlayErrorReport(
        videoId: String,
        position: Int,
        flag: Int,
        routeId: Int,
        errorCode: Int,
        errorMsg:String
    ) = request  {
        EmptyData
            .reportPlayResult(videoId, position,flag,routeId,errorCode,errorMsg)
    }

    /**
     * The danmu color is a String and its time a Long, while the episode is an Int.
     */
    fun sendDanmu(
        videoId: String,
        anthology: Int,
        content: String,
        type: Int,
        color: String,
        time: Long
    ) = request  {
        EmptyData
            .sendDanmu(videoId, anthology,content, type,color, time)
    }

    fun sendComment(
        videoId: String,
        targetId: Long,
        content: String,
    ) = request  {
        EmptyData
            .sendComment(videoId, targetId, content)
    }

    fun requestVideoDetail(videoId: String) = request  {
        EmptyData
            .fetchVideoDetail(videoId)
    }

    /**
     * Fetches a single anthology item for one episode and route, unlike
     * loadVideoPlayAnthologyList, which fetches the whole list for a route.
     */
    fun requestValidVideoModel(videoId: String, anthology: Int, routeId: Int) = request  {
        EmptyData
            .fetchAnthologyItem(videoId, anthology, routeId)
    }

    // 加载集选
    fun loadVideoPlayAnthologyList(
        videoId: String,
        routeId: Int
    ) = request {
        EmptyData
            .fetchAnthologyList(videoId, routeId)
    }

    // 加载评论列表
    fun loadVideoComments(
        videoId: String,
        commentId: Long,
        next: String,
        next2: String,
        size: Int,
        sortType: Int,
    ) = request {
        // Paging state (the next and next2 cursors, commentId and size) is kept by the caller,
        // since this class holds none.
        EmptyData.fetchComments(
            videoId, commentId, next, next2, size, sortType
        )
    }

    // 加载分钟弹幕列表
    fun loadMinuteDanmuList(
        videoId: String,
        anthology: Int,
        minute: Int,
        ) = request {
        // Each call names a single minute of one episode.
        EmptyData.fetchDanmuList(videoId, anthology, minute)
    }
    
}
