package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.videodetail.danmuku.DanmuItem

/**
 * Converts the loaded items and hands them to the player as the danmaku of the given minute.
 */
internal suspend fun initMinuteDanmuSuspend(
    data: List<DanmuItem>,
    activity: VideoDetailActivity,
    minute: Int
) {
    // Every item is converted, so an empty list gives the player no danmaku for that minute.
    val danmakuList = data.map { it.toSimpleDanmuku() }
    activity.binding.playerView.initMinuteDanmuku(minute, danmakuList)
}
