package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.event.FragmentVideoAnthologyChooseEvent
import com.tencent.liteav.demo.superplayer.SuperPlayerModel

/**
 * Compares a model's anthology index with the position of the chosen anthology item.
 */
internal class AnthologyIndexMatcher(
    private val event: FragmentVideoAnthologyChooseEvent,
) : (SuperPlayerModel) -> Int {

    override fun invoke(model: SuperPlayerModel): Int {
        // Zero means the model matches the chosen item; anthology 3 against position 5 gives -2.
        return model.videoAnthology - event.anthologyItem.position
    }
}
