/*
 * Turns playback-state updates into controller and play-control changes on the screen-cast
 * activity. Only a PlaybackStateResponse with non-null data is handled. Its state is logged and
 * mapped to a numeric controller state: 1 for playing, 2 for paused, 3 for stopped. The play
 * control view is then switched on the UI thread, and a stop also resets the session. Other
 * states, other response types, and the added and removed events leave everything unchanged.
 */
package com.welmerel.cartoon.ui.activity

import app.avtransport.listener.ServiceListener
import app.util2.Logger
import model.PlaybackStateResponse
import org.fourthline.cling.support.model.TransportState
import app.model.ValueSource

class PlaybackStateListener(private val activity: ScreenCastActivity) :
    ServiceListener {
    override fun onUpdated(response: ValueSource<*>?) {
        if (response is PlaybackStateResponse) {
            // Null data ends handling before the log or any state change.
            val playbackInfo = response.data ?: return
            Logger.instance.logDebug("ScreenCastActivity", "播放状态: " + playbackInfo.state.name)
            when (playbackInfo.state) {
                TransportState.PLAYING -> {
                    // 当前播放中
                    // 设置控制器为已播放状态
                    activity.controller.setPlaybackState(1)

                    // View changes are posted with runOnUiThread so they run on the activity's UI
                    // thread.
                    activity.runOnUiThread {
                        activity.binding.playControl.showPlaying()
                    }
                }

                TransportState.PAUSED_PLAYBACK -> {
                    // 播放暂停
                    // 设置控制器为暂停状态
                    activity.controller.setPlaybackState(2)
                    activity.runOnUiThread {
                        activity.binding.playControl.showPaused()
                    }
                }

                TransportState.STOPPED -> {
                    // 播放结束/停止
                    // 设置控制器为停止状态
                    activity.controller.setPlaybackState(3)
                    activity.runOnUiThread {
                        // A stopped state reuses the paused look of the play control.
                        activity.binding.playControl.showPaused()
                    }
                    // 重置会话
                    activity.resetSession()
                }

                else -> {}
            }
        }
    }

    override fun onAdded(response: ValueSource<*>?) {
    }

    override fun onRemoved(response: ValueSource<*>?) {
    }
}
