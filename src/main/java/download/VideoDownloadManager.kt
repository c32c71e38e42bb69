/*
 * Keeps a database of video items in step with Aria download tasks. init must run first: it opens
 * the database, sets the download directory, configures Aria, registers this object as the task
 * listener and resumes unfinished tasks. startDownload saves an item and creates a task whose
 * extend field holds JSON with the video id, anthology position and source id. The listener
 * callbacks parse that JSON back, find the matching row and copy the task's progress, state, path
 * and size into it on the IO dispatcher. removeVideoItems cancels tasks carrying the same three
 * values and deletes their rows.
 */
package download

import app.ui.JsonUtils
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.xh.videodownload.db.VideoDownloadDatabase
import com.xh.videodownload.db.VideoItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object VideoDownloadManager : DownloadTaskListener {

    /**
     * Both lateinit fields are set only in init, so any method touching them before init throws.
     */
    private lateinit var downloadDir: String
    private lateinit var videoDownloadDatabase: VideoDownloadDatabase

    private fun updateVideoItem(task: DownloadTask?) {
        if (task == null) return
        GlobalScope.launch(Dispatchers.IO) {
            val extendField = task.extendField
            // Destructuring follows TaskExtendInfo's component order (videoId, anthologyPosition,
            // sourceId), the same order startDownload writes.
            val (videoId, anthologyPosition, itemSourceId) = JsonUtils.fromJson(
                extendField,
                TaskExtendInfo::class.java
            )
            val videoItemDao = videoDownloadDatabase.videoItemDao()
            val videoItem = videoItemDao.queryVideoItem(videoId, anthologyPosition, itemSourceId)
            // If no row matches the three values, the task update is dropped.
            videoItem?.apply {
                downloadProgress = task.percent
                downloadState = task.state
                filePath = task.filePath
                fileSize = task.fileSize
                videoDownloadDatabase.videoItemDao().save(this)
            }
        }
    }

    fun startDownload(item: VideoItem) {
        // For example, downloadDir "/data/video", videoId "42" and sourceId 3 give
        // "/data/video/42/3".
        val dir = "$downloadDir${File.separator}${item.videoId}${File.separator}${item.sourceId}"
        val dirFile = File(dir)
        val baseDir = File(downloadDir).canonicalFile
        // The canonical path resolves any ".." in the id values; the appended separator keeps a
        // sibling such as "/data/video2" from passing the prefix test.
        require(dirFile.canonicalPath.startsWith(baseDir.path + File.separator)) {
            "Download directory outside of $downloadDir"
        }
        // The save is launched without waiting, so task creation below does not block on the
        // database.
        GlobalScope.launch {
            videoDownloadDatabase.videoItemDao().save(item)
        }
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // The file name is "<videoName>-<anthologyName>.mp4" with separators replaced, and the
        // extend field is what later lets the callbacks and removeVideoItems find the row.
        Aria.download(this)
            .load(item.downloadUrl)
            .setFilePath(
                dirFile.absolutePath + File.separator +
                    fileNamePart("${item.videoName}-${item.anthologyName}") + ".mp4"
            )
            .setExtendField(
                JsonUtils.toJson(
                    TaskExtendInfo(
                        videoId = item.videoId,
                        anthologyPosition = item.anthologyPosition,
                        sourceId = item.sourceId,
                    )
                )
            )
            .ignoreCheckPermissions()
            .create()
    }

    /**
     * Replaces both slash kinds and the platform separator, so "A/B\C" becomes "A_B_C" and the
     * name cannot add directory levels.
     */
    private fun fileNamePart(name: String): String =
        name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_')

    fun resumeDownload(manager: VideoDownloadManager, id: Long) {
        // The listener object is passed in; syncTasks passes this same object.
        Aria.download(manager)
            .load(id)
            .ignoreCheckPermissions()
            .resume(false)
    }

    fun init(app: Application) {
        videoDownloadDatabase = VideoDownloadDatabase.getDatabase(app.applicationContext)

        // Falls back to the internal files directory when external storage returns null.
        downloadDir = "${app.getExternalFilesDir(null)?.absolutePath ?: app.filesDir.absolutePath}${File.separator}video"
        Aria.init(app)
        // Allows three tasks at once and sets Aria's update interval to 2000 ms.
        Aria.get(app).downloadConfig.maxTaskNum = 3
        Aria.get(app).downloadConfig.updateInterval = 2000L
        // Registration comes before syncTasks so tasks resumed there report through these
        // callbacks.
        Aria.download(this).register()
        syncTasks()
    }

    suspend fun queryVideoItems(videoId: String): List<VideoItem> {
        return videoDownloadDatabase.videoItemDao().queryItemsByVideoId(videoId)
    }

    fun observeVideoItems(videoId: String): LiveData<List<VideoItem>> {
        return videoDownloadDatabase.videoItemDao().observeItemsByVideoId(videoId)
    }

    fun observeAllVideoItems(): LiveData<List<VideoItem>> {
        return videoDownloadDatabase.videoItemDao().observeAllItems()
    }

    fun getDownloadTasks(): List<DownloadTask2> {
        // A null running list gives an empty list.
        return Aria.download(this).dRunningTask?.map { DownloadTask2(it) } ?: emptyList()
    }

    suspend fun queryAllVideoItems(): List<VideoItem> {
        return videoDownloadDatabase.videoItemDao().queryAllItems()
    }

    suspend fun removeVideoItems(videoId: String, anthologyPosition:Int,itemSourceId:Int) {
        // Each stored task's extend string is parsed, and only tasks matching all three values are
        // cancelled.
        Aria.download(VideoDownloadManager).taskList?.forEach {
            val (extVideoId, extPos,extItemId) = JsonUtils.fromJson(
                it.str,
                TaskExtendInfo::class.java
            )
            if (extVideoId == videoId && extPos == anthologyPosition&&extItemId==itemSourceId) {
                Aria.download(this).load(it.id).ignoreCheckPermissions().cancel(true)
            }
        }
        // Rows are deleted whether or not any task matched.
        videoDownloadDatabase.videoItemDao().deleteVideoItems(videoId,anthologyPosition,itemSourceId)
    }

    // Resumes unfinished tasks; tasks in states 4 to 6 only when Aria does not list them as running.
    private fun syncTasks() {
        val runningTasks = Aria.download(this).dRunningTask ?: emptyList()
        val allTasks = Aria.download(this).taskList ?: emptyList()
        for (task in allTasks) {
            // Task states not listed here are left as they are.
            when (task.state) {
                0, 2, 3 -> {
                    resumeDownload(
                        VideoDownloadManager,
                        task.id
                    )
                }
                4, 5, 6 -> {
                    if (runningTasks.none { it.id == task.id }) {
                        resumeDownload(
                            VideoDownloadManager,
                            task.id
                        )
                    }
                }
            }
        }
    }

    /**
     * No row update for this notification.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {

    }

    override fun onWait(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onWait")
        updateVideoItem(task)
    }

    override fun onTaskStop(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onTaskStop")
        updateVideoItem(task)
    }

    override fun onTaskStart(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onTaskStart")
        updateVideoItem(task)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onTaskRunning")
        updateVideoItem(task)
    }

    override fun onTaskResume(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onTaskResume")
        updateVideoItem(task)
    }

    override fun onTaskPre(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onTaskPre")
        updateVideoItem(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        Log.d("VideoDownloadManager", "onTaskFail")
        // The exception is not stored; the row gets only the task's state and progress.
        updateVideoItem(task)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onTaskComplete")
        updateVideoItem(task)
    }

    override fun onTaskCancel(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onTaskCancel")
        updateVideoItem(task)
    }

    override fun onPre(task: DownloadTask?) {
        Log.d("VideoDownloadManager", "onPre")
        updateVideoItem(task)
    }

}
