/*
 * Maps a player model to its anthology number minus a fixed target, so zero means a match.
 */
package com.welmerel.cartoon.ui.activity

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import kotlin.jvm.internal.Lambda

/**
 * 返回播放器模型的选集序号与目标选集序号之差
 *
 * @param anthology 目标选集序号
 */
internal class AnthologyIndexMapper(
    private val anthology: Int
) : Lambda<Int>(1),
    (SuperPlayerModel) -> Int {

    override fun invoke(
        it: SuperPlayerModel
    ): Int {
        // A model at anthology 5 with target 3 gives 2.
        return it.videoAnthology - anthology
    }
}
