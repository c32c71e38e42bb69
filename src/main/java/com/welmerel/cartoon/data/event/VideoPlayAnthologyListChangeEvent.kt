package com.welmerel.cartoon.data.event

import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem

/**
 * 播放页的分集列表变了
 */
class VideoPlayAnthologyListChangeEvent(val anthologyList: List<VideoAnthologyItem>)
