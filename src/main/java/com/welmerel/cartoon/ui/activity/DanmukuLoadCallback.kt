/*
 * Handles a danmaku fetch result for one minute and passes the items on only if they match the
 * video and anthology now playing.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.videodetail.danmuku.DanmuItem
import com.welmerel.cartoon.databinding.ActivityVideoDetailBinding
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 弹幕加载完成回调 Lambda
 *
 * @param activity VideoDetailActivity 实例
 * @param minute 分钟
 */
internal class DanmukuLoadCallback(
    private val activity: VideoDetailActivity,
    private val minute: Int
) : Lambda<Unit>(3),
    (Int, String, List<DanmuItem>?) -> Unit {

    override fun invoke(
        code: Int,
        msg: String,
        data: List<DanmuItem>?
    ) {
        // A null or empty list ends here, and nothing is loaded.
        if (data.isNullOrEmpty()) return
        val playerView = (activity.binding as ActivityVideoDetailBinding).playerView
        // 没有正在播放的模型时不加载弹幕
        val currentId = playerView.playingModel?.videoAnthology ?: return
        // Only the first item is checked, so a result for another video or anthology is dropped.
        if (data[0].videoId != activity.videoId || data[0].anthology != currentId) return
        // Loading runs in the activity's lifecycle scope, so it is cancelled when that scope ends.
        activity.lifecycleScope.launch { activity.loadMinuteDanmuBlock(data, minute) }
    }
}
