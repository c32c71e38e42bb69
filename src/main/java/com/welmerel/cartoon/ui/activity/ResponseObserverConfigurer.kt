/*
 * Wires a video-detail response observer to the activity, giving the retry, success, error and
 * toast events each a callback bound to the same activity.
 */
package com.welmerel.cartoon.ui.activity

import com.valberex.http.ApiResponseObserver
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import kotlin.jvm.internal.Lambda

/**
 * 配置视频详情请求的响应观察者回调 Lambda
 *
 * @param activity VideoDetailActivity 实例
 */
internal class ResponseObserverConfigurer(
    private val activity: VideoDetailActivity
) : Lambda<Unit>(1),
    (ApiResponseObserver<VideoDetailInfo>) -> Unit {

    override fun invoke(observer: ApiResponseObserver<VideoDetailInfo>) {
        // Each setter gets a new callback instance; success hands the data to showVideoInfo, while
        // error and toast both finish the activity.
        observer.setOnRetry(RetryAction(activity))
        observer.setOnSuccess(VideoInfoCallback(activity))
        observer.setOnError(ErrorFinishCallback(activity))
        observer.setOnToast(ToastAndFinishCallback(activity))
    }
}
