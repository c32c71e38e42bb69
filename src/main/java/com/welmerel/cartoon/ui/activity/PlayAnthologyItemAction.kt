/*
 * Turns the chosen episode item into a player model through VideoDetailActivity.buildPlayerModel
 * and passes it to the player callback as a success, adding a VIP watch mode when the activity's
 * current route requires it.
 */
package com.welmerel.cartoon.ui.activity

import app.config.UserSession
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.VipWatchModel

private class PlayAnthologyItemAction(
    private val activity: VideoDetailActivity,
    private val callback: SuperPlayerView.OnAcquireValidVideoModelCallback?
) : (Int, String, VideoAnthologyItem?) -> Unit {
    override fun invoke(p1: Int, p2: String, item: VideoAnthologyItem?) {
        // The item must be non-null here, because the !! throws before the callback is ever
        // reached.
        val playerModel = VideoDetailActivity.buildPlayerModel(activity, item!!)
        val route = activity.currentSourceRoute
        // VIP routes get a watch-mode model when the user is not logged in
        if (route.isVip_2 && !UserSession.instance.isLoggedIn()) {
            playerModel.vipWatchMode = VipWatchModel("", 0L)
        }
        // With a null callback the built model is simply dropped and nothing is played.
        callback?.success(playerModel)
    }
}
