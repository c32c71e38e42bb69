/*
 * Handles the result of loading a source route's episode list. A null or empty list shows the
 * invalid-route toast; otherwise the list goes to VideoDetailActivity.loadSourceRoute together
 * with the activity and the route.
 */
package com.welmerel.cartoon.ui.activity

import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo

private class LoadSourceRouteAction(
    private val activity: VideoDetailActivity,
    private val sourceRoute: VideoDetailInfo.VideoSourceRoute
) : (Int, String, List<VideoAnthologyItem>?) -> Unit {
    /**
     * The code and errorMsg arguments are ignored, so a failed load with an error message still
     * ends in the same invalid-route toast.
     */
    override fun invoke(code: Int, errorMsg: String, routeData: List<VideoAnthologyItem>?) {
        when {
            routeData.isNullOrEmpty() -> {
                ToastUtil.showShort(activity.getString(R.string.vd_invalid_video_source_route))
            }

            else -> {
                VideoDetailActivity.loadSourceRoute(activity, sourceRoute, routeData)
            }
        }
    }
}
