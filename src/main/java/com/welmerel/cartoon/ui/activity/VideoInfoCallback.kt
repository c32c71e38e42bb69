/*
 * On a successful video-detail response, passes the data to the activity for display and ignores
 * the code and message.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import kotlin.jvm.internal.Lambda

/**
 * 视频详情加载成功回调 Lambda
 *
 * @param activity VideoDetailActivity 实例
 */
internal class VideoInfoCallback(
    private val activity: VideoDetailActivity
) : Lambda<Unit>(3),
    (Int, String, VideoDetailInfo?) -> Unit {

    override fun invoke(code: Int, msg: String, data: VideoDetailInfo?) {
        // The data must be non-null; null throws a NullPointerException here.
        activity.showVideoInfo(data!!)
    }
}
