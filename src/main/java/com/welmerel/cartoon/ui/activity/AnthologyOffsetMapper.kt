/*
 * Maps an anthology item to its position minus the anthology number of one fixed player model,
 * read at each call.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import kotlin.jvm.internal.Lambda

/**
 * 返回选集位置与播放器模型选集序号之差
 *
 * @param superPlayerModel 播放器模型
 */
internal class AnthologyOffsetMapper(
    private val superPlayerModel: SuperPlayerModel
) : Lambda<Int>(1),
    (VideoAnthologyItem) -> Int {

    override fun invoke(it: VideoAnthologyItem): Int {
        // Position 4 against model anthology 4 gives 0.
        return it.position - superPlayerModel.videoAnthology
    }
}
