package com.welmerel.cartoon.ui.activity

import Zzzzzzzzzzz.Kkkkkkkkk_2
import com.welmerel.cartoon.data.http.videodetail.danmuku.DanmuItem
import kotlinx.coroutines.withContext

/**
 * Runs in the context Kkkkkkkkk_2 supplies; the caller suspends until the hand-off finishes.
 */
suspend fun VideoDetailActivity.loadMinuteDanmuBlock(
    data: List<DanmuItem>,
    minute: Int
) = withContext(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
    initMinuteDanmuSuspend(data, this@loadMinuteDanmuBlock, minute)
}
