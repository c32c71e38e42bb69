package com.welmerel.cartoon.ui.activity

/**
 * Sends the given danmaku to the player once the request has succeeded.
 */
internal class DanmakuSender(
    private val activity: VideoDetailActivity,
    private val content: String,
    private val type: Int,
    private val color: String,
) : (Int, String, Unit?) -> Unit {

    /**
     * The request results are ignored; the danmaku captured at construction is sent.
     */
    override fun invoke(p1: Int, p2: String, p3: Unit?) {
        activity.binding.playerView.sendDanmuku(content, type, color)
    }
}
