/*
 * Binds one video source route to the activity, so that invoking it later with no arguments
 * switches the activity to that route.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import kotlin.jvm.internal.Lambda

/**
 * 切换视频线路 Lambda
 *
 * @param activity VideoDetailActivity 实例
 * @param videoSourceRoute 视频线路
 */
internal class SourceRouteAction(
    private val activity: VideoDetailActivity,
    private val videoSourceRoute: VideoDetailInfo.VideoSourceRoute
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        activity.switchSourceRoute(videoSourceRoute)
    }
}
