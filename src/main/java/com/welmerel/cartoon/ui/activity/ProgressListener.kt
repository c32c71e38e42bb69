/*
 * Shows playback progress updates on the screen-cast activity. For a ProgressResponse with
 * non-null data, the total and current time strings are parsed into seconds with
 * TimeUtil.parseTime and logged. On the UI thread, the seek bar range and position are then set,
 * and both times are formatted back into labels. Other response types and null data are ignored,
 * and the added and removed events do nothing.
 */
package com.welmerel.cartoon.ui.activity

import app.avtransport.listener.ServiceListener
import app.util2.Logger
import model.ProgressResponse
import app.model.ValueSource
import util.TimeUtil

class ProgressListener(private val activity: ScreenCastActivity) :
    ServiceListener {
    override fun onUpdated(response: ValueSource<*>?) {
        if (response is ProgressResponse) {
            val progressInfo = response.data ?: return
            // 当前播放进度
            val totalTime = progressInfo.totalTime
            val currentTime = progressInfo.progress
            val totalSeconds = TimeUtil.parseTime(totalTime)
            val currentSeconds = TimeUtil.parseTime(currentTime)
            Logger.instance.logDebug(
                "ScreenCastActivity",
                "总时长: $totalSeconds, 播放进度: $currentSeconds"
            )
            activity.runOnUiThread {
                // The maximum is set before progress so the new position is measured against the
                // new total, not the previous one.
                activity.binding.sbProgress.max = totalSeconds
                activity.binding.sbProgress.progress = currentSeconds
                activity.binding.tvCurrentPos.text = TimeUtil.formatTime(currentSeconds)
                activity.binding.tvDuration.text = TimeUtil.formatTime(totalSeconds)
            }
        }
    }

    override fun onAdded(response: ValueSource<*>?) {
    }

    override fun onRemoved(response: ValueSource<*>?) {
    }
}
