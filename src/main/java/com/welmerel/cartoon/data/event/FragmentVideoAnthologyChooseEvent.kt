/*
 * position is read from the item on every access rather than copied at construction.
 */
package com.welmerel.cartoon.data.event

import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem

/**
 * 简介页点选了一集（发给播放页）
 */
class FragmentVideoAnthologyChooseEvent(val anthologyItem: VideoAnthologyItem) {
    val position get() = anthologyItem.position
}
