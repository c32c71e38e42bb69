package com.welmerel.cartoon.ui.activity

import util.ExceptionUtil
import app.ui.ToastUtil
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo.VideoSourceRoute
import com.welmerel.cartoon.data.http.videodetail.download.VideoDownloadUrl
import com.xh.videodownload.db.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadVideoActivity {
    /**
     * 处理下载状态的更新
     */
    class DownloadStateUpdater(
            private val activity: DownloadVideoActivity,
            private val downloadVideoItems: List<VideoItem>,
            private val videoId: String
    ) {
        /**
         * 执行下载状态更新操作
         */
        suspend fun update() {
            // 统计处于下载流程中各状态（5、6、4、2、3）的项目数量
            val downloadingItems = withContext(Dispatchers.IO) {
                // Only the filtering runs on the IO dispatcher. The view updates below run back in
                // the caller's context after withContext returns.
                downloadVideoItems.filter { 
                    it.downloadState == 5 ||
                    it.downloadState == 6 ||
                    it.downloadState == 4 ||
                    it.downloadState == 2 ||
                    it.downloadState == 3
                }
            }
            // The count is shown in parentheses, so 3 items give "(3)". An empty result clears the
            // text instead of showing "(0)".
            activity.binding.downloadingNum.text = if (downloadingItems.isEmpty()) null else "(${downloadingItems.size})"

            // Records are first narrowed to this video. Each adapter row then scans only these
            // when matching on anthology position and source.
            val items = downloadVideoItems.filter { downloadVideoItem ->
                downloadVideoItem.videoId == videoId
            }
            activity.adapter.items.forEachIndexed { index, item ->
                val downloadItem = items.firstOrNull { downloadVideoItem ->
                    downloadVideoItem.videoId == item.videoId
                        && downloadVideoItem.anthologyPosition == item.anthologyPosition
                        && downloadVideoItem.sourceId == item.sourceId
                }
                // 没有对应的下载记录时置为 -1
                item.downloadState = downloadItem?.downloadState ?: -1
                // Every row is notified, even when its state did not change.
                activity.adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 处理源路线变化
     */
    class SourceRouteChangeHandler(
            private val currentSourceRoute: VideoSourceRoute?,
            private val activity: DownloadVideoActivity
    ) : (VideoSourceRoute) -> Unit {
        /**
         * 源路线触发操作
         */
        override fun invoke(sourceRoute: VideoSourceRoute) {
            // Picking the route already shown does nothing. A null current route never matches, so
            // the first pick always loads.
            if (currentSourceRoute == sourceRoute) {
                return
            }
            activity.loadAnthologiesFor(sourceRoute)
        }
    }

    /**
     * 以提示的方式显示异常信息
     */
    object ExceptionLogger : (Exception) -> Unit {
        /**
         * 显示异常信息
         */
        override fun invoke(exception: Exception) {
            ToastUtil.showShort(ExceptionUtil.Messages.describe(exception))
        }
    }

    /**
     * 以提示的方式显示消息
     */
    object MessageLogger : (Int, String) -> Unit {
        /**
         * 显示消息
         */
        override fun invoke(code: Int, message: String) {
            // The code is ignored; only the message text is shown.
            ToastUtil.showShort(message)
        }
    }

    /**
     * 处理下载URL设置
     */
    class DownloadUrlHandler(
            private val videoItem: VideoItem,
            private val activity: DownloadVideoActivity
    ) : (Int, String, VideoDownloadUrl?) -> Unit {
        override fun invoke(code: Int, message: String, downloadUrl: VideoDownloadUrl?) {
            // The URL, state and creation time are set before the item is queued, so the queue
            // receives them already filled in.
            videoItem.apply {
                this.downloadUrl = downloadUrl!!.downloadUrl
                this.downloadState = 3
                this.createTime = System.currentTimeMillis()
            }
            activity.addItemToQueue(videoItem)
        }
    }
}
