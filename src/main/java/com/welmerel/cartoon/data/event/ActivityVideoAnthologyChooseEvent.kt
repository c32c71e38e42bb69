package com.welmerel.cartoon.data.event

import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem

/**
 * 播放页选中了一集（发给简介页）
 */
class ActivityVideoAnthologyChooseEvent(val anthologyItem: VideoAnthologyItem)
