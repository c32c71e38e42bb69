package com.welmerel.cartoon.data.http.collection

/**
 * 我的追番（收藏）中的一部
 */
data class Collection(
    val videoId: String,
    val name: String,
    val cover: String,
    val anthology: String,  //更新到的集数
    val watchProgress: String,  //观看进度
    var select: Boolean = false
)
