/*
 * Room entity for one downloadable video episode: its source, download URL, progress, state and
 * saved file. Rows are keyed on video ID, anthology position and source ID together, so each
 * episode from each source is its own row. The selected flag is marked @Ignore, so Room does not
 * store it.
 */
package com.xh.videodownload.db

import androidx.room.Entity
import androidx.room.Ignore

/**
 * 视频 Item
 */
@Entity(
    primaryKeys = ["videoId", "anthologyPosition", "sourceId"]
)
/**
 * Every field has a default, so an item can be built by setting only the key values.
 */
data class VideoItem(
    //视频ID
    var videoId: String = "",
    var anthologyPosition: Int = 0,

    //视频源ID
    var sourceId: Int = 0,
    var downloadUrl: String = "",

    var videoName: String = "",
    var anthologyName: String = "",
    var cover: String = "",
    var downloadProgress: Int = 0,
    var downloadState: Int = DOWNLOAD_STATE_DEFAULT,

    var filePath: String = "",
    //视频大小
    var fileSize: Long = 0,
    var createTime: Long = 0,
    var extra: String = "",

    @Ignore
    var selected: Boolean = false,

    ) {

    /**
     * Values for downloadState. The default -1 is distinct from failure (0), so a new item is not
     * read as failed.
     */
    companion object {

        //默认
        const val DOWNLOAD_STATE_DEFAULT = -1

        //失败
        const val DOWNLOAD_STATE_FAILURE = 0

        //成功
        const val DOWNLOAD_STATE_COMPLETE = 1

        //暂停
        const val DOWNLOAD_STATE_PAUSE = 2

        //等待
        const val DOWNLOAD_STATE_WAIT = 3

        //下载中
        const val DOWNLOAD_STATE_RUNNING = 4

        //预下载
        const val DOWNLOAD_STATE_PRE = 5

        //预下载完成
        const val DOWNLOAD_STATE_PRE_COMPLETE = 6

        //取消下载
        const val DOWNLOAD_STATE_CANCEL = 7
    }
}
