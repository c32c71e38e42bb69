package com.welmerel.cartoon.ui.activity

import kotlinx.coroutines.Dispatchers
import com.welmerel.cartoon.data.http.videodetail.danmuku.DanmuItem
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher; the caller suspends until the hand-off finishes.
 */
suspend fun VideoDetailActivity.loadMinuteDanmuBlock(
    data: List<DanmuItem>,
    minute: Int
) = withContext(Dispatchers.IO) {
    initMinuteDanmuSuspend(data, this@loadMinuteDanmuBlock, minute)
}
