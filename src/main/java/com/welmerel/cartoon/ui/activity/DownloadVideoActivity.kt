/*
 * The screen lists the episodes of one video for one source route, pairs each episode with any
 * stored download record, and lets the user queue an episode for download. start packs the video
 * id, name, cover and route list into the intent. initView reads them back, selects the first
 * route and fetches the episode list, which handleAnthologyList turns into VideoItem rows carrying
 * the stored downloadState, or -1 when no record exists. Tapping a row either fetches a download
 * URL at once or first passes through a hint dialog and a reward ad, and DownloadUrlHandler then
 * hands the filled row to addToDownloadQueue. observeVideoItems keeps row states in step with the
 * download store, and lastDownloadTime lives in the companion, so every instance of this screen
 * shares it.
 */
package com.welmerel.cartoon.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.ad.RewardAdHelper
import app.config.CommonConfigManager
import app.api.EmptyData
import app.http.callback.httpRequest
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import app.videodetail.popup.VideoSourceRoutePopup
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.data.http.videodetail.download.VideoDownloadAnthology
import com.welmerel.cartoon.databinding.ActivityDownloadVideoBinding
import com.welmerel.cartoon.ui.adapter.download.DownloadVideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.DownloadVideoHintDialog
import com.xh.videodownload.db.VideoItem
import download.VideoDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import errors.ErrorMessages
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo.VideoSourceRoute
import com.welmerel.cartoon.data.http.videodetail.download.VideoDownloadUrl

class DownloadVideoActivity : BaseViewBindingThemeActivity<ActivityDownloadVideoBinding>() {

    companion object {

        /**
         * Shared by all instances for the life of the process. Because it starts at 0,
         * shouldRefreshDownloadList returns true on the first tap whenever the reward gate is
         * enabled.
         */
        private var lastDownloadTime: Long = 0

        fun start(
            context: Context,
            videoId: String,
            videoName: String,
            videoCover: String,
            sourceList: List<VideoDetailInfo.VideoSourceRoute>
        ) {
            val intent = Intent(context, DownloadVideoActivity::class.java)
            intent.putExtra("videoId", videoId)
            intent.putExtra("videoName", videoName)
            intent.putExtra("videoCover", videoCover)
            // The list is copied into an ArrayList and stored under the same key that initView
            // reads back.
            intent.putExtra("sourceList", ArrayList(sourceList))
            context.startActivity(intent)
        }
    }

    private lateinit var videoId: String
    private lateinit var videoName: String
    private lateinit var videoCover: String
    private lateinit var sourceRouteList: List<VideoDetailInfo.VideoSourceRoute>
    private lateinit var currentSourceRoute: VideoDetailInfo.VideoSourceRoute
    /**
     * Tells toggleSortOrder which way to flip. setPositiveSort sets it back to true each time a
     * new episode list arrives.
     */
    private var ascending = true //是否升序

    // 适配器
    private val adapter = DownloadVideoAdapter { item ->
        if (shouldRefreshDownloadList()) {
            // The reward gate applies here, so the hint dialog and then an ad come before any
            // download URL is requested.
            showDownloadHintDialog(item)
        } else {
            // When the gate does not apply, the URL for this row is fetched right away on the
            // currently selected route.
            showItemOptions(item, currentSourceRoute.routeId)
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityDownloadVideoBinding {
        return ActivityDownloadVideoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each !! throws if the screen is opened without the extras that start puts in, so start
        // is the way in.
        videoId = intent.getStringExtra("videoId")!!
        videoName = intent.getStringExtra("videoName")!!
        videoCover = intent.getStringExtra("videoCover")!!
        sourceRouteList = intent.getParcelableArrayListExtra<VideoDetailInfo.VideoSourceRoute>("sourceList")!!
        // Throws on an empty route list, so callers must pass at least one route. This call also
        // sets the lateinit currentSourceRoute before any listener that reads it can fire.
        selectSourceRoute(sourceRouteList[0])

        binding.back.setOnClickListener { onBackPressed() }
        binding.downloadSourceRouteIcon.setOnClickListener {
            showSourceRoutePopup(sourceRouteList, currentSourceRoute)
        }
        binding.videoName.text = videoName
        binding.anthologySortType.setOnClickListener { toggleSortOrder() }
        binding.myDownloadLayout.setDebouncedClickListener { MyVideoDownloadActivity.start(this@DownloadVideoActivity) }
        binding.anthology.adapter = adapter
        // With no item animator, the frequent notifyItemChanged calls from the state observers
        // redraw rows without a change animation.
        binding.anthology.itemAnimator = null
        binding.anthology.setHasFixedSize(true)

        currentSourceRoute.let { loadAnthologies(it) }
        observeVideoItems(videoId)
    }

    /**
     * 加载视频选集
     */
    private fun loadAnthologies(sourceRoute: VideoDetailInfo.VideoSourceRoute) {
        // On success, the list (or an empty list when null) goes to handleAnthologyList, and only
        // that method makes the route current, so a failed route switch keeps the previous route.
        // Exceptions and failure messages are shown as short toasts, and the loading overlay stays
        // up from start to finish.
        httpRequest<List<VideoDownloadAnthology>> {
            request { EmptyData.fetchDownloadAnthologies(videoId, sourceRoute.routeId) }
            onStart { showLoading() }
            onSuccess { _, _, list -> handleAnthologyList(sourceRoute, list ?: emptyList()) }
            onError { it?.let(ExceptionLogger) }
            onFail(MessageLogger)
            onFinish { hideLoading() }
        }
    }

    /*** 处理集数列表 */
    private fun handleAnthologyList(
        sourceRoute: VideoDetailInfo.VideoSourceRoute,
        list: List<VideoDownloadAnthology>
    ) {
        lifecycleScope.launch {
            // Reads the stored records for this video first, so each new row can start with its
            // saved download state.
            val items = VideoDownloadManager.queryVideoItems(videoId)
            val videoItems = ArrayList<VideoItem>(list.size)

            list.forEach { anthology ->
                // 标题为纯数字时按集数格式展示
                var anthologyName = if (anthology.anthologyTitle.toIntOrNull() == null) {
                    // If the title is not a whole number it is kept as is, so "OVA" with title
                    // "End" gives "OVA_End". A title such as "3" goes through the format string
                    // first, and then "_" plus the title is appended.
                    anthology.anthologyTitle + ("_" + anthology.title)
                } else {
                    String.format(
                        getString(R.string.videodownload_format_anthology_name),
                        anthology.anthologyTitle
                    ) + ("_" + anthology.title)
                }

                var item: VideoItem? = null
                // A linear search for each episode. A match needs the same video, episode position
                // and source route, so the same episode saved under another route counts as having
                // no record.
                for (i in items) {
                    if (i.videoId == videoId
                        && i.anthologyPosition == anthology.position
                        && i.sourceId == sourceRoute.routeId)  {
                        item = i
                        break
                    }
                }

                // A row with no stored record gets -1, the same value DownloadStateUpdater uses.
                videoItems.add(
                    VideoItem(
                        videoId,
                        anthology.position,
                        sourceRoute.routeId,
                        videoName = videoName,
                        anthologyName = anthologyName,
                        cover = videoCover,
                        downloadState = item?.downloadState ?: -1
                    )
                )
            }

            // After the rows are replaced, the route becomes current and the sort is forced to
            // ascending, so a route switch always shows its list in position order with the sort
            // label reset.
            adapter.data = videoItems
            selectSourceRoute(sourceRoute)
            setPositiveSort()
        }
    }

    /**
     * 是否需要先展示激励广告（激励开启且距上次下载超过配置的间隔分钟数）
     */
    private fun shouldRefreshDownloadList(): Boolean {
        val configManager = CommonConfigManager
        val isEnabled = configManager.isDownloadStimulateEnabled()
        if (!isEnabled) return false
        val minutesInterval = configManager.getDownloadStimulateFrequency()
        // For example, a frequency of 30 gives 30*60*1000 = 1,800,000 ms, so the ad is required
        // again once more than 30 minutes have passed since lastDownloadTime.
        return System.currentTimeMillis() - lastDownloadTime > minutesInterval * 60 * 1000
    }

    /**
     * 获取下载地址后加入下载队列
     */
    private fun showItemOptions(item: VideoItem, sourceId: Int) {
        // No loading overlay is shown for this request. On success, DownloadUrlHandler fills the
        // row and queues it, and exceptions are shown as toasts.
        httpRequest<VideoDownloadUrl> {
            request { EmptyData.fetchDownloadUrl(item.videoId, item.anthologyPosition, sourceId) }
            onSuccess(DownloadUrlHandler(item, this@DownloadVideoActivity))
            onError { it?.let(ExceptionLogger) }
        }
    }


    /** 选中播放源并更新显示 */
    @SuppressLint("SetTextI18n")
    private fun selectSourceRoute(sourceRoute: VideoDetailInfo.VideoSourceRoute) {
        // The adapter click, the route popup and the ad callbacks all read this field at the
        // moment they run, not at the moment the row was tapped.
        currentSourceRoute = sourceRoute
        binding.downloadSourceRoute.text =
            getString(R.string.videodownload_download_source_hint) + sourceRoute.name
    }

    /** 切换正序倒序 */
    private fun toggleSortOrder() {
        if (ascending) {
            setInvertedSort()
        } else {
            setPositiveSort()
        }
    }

    /** 设置正序 */
    private fun setPositiveSort() {
        ascending = true
        binding.anthologySortType.text =
            getString(R.string.videodownload_anthology_positive_sort)
        // The adapter reorders its rows by episode position, ascending when given true.
        adapter.sortByPosition(true)
    }

    /** 设置倒序 */
    private fun setInvertedSort() {
        ascending = false
        binding.anthologySortType.text =
            getString(R.string.videodownload_anthology_inverted_sort)
        adapter.sortByPosition(false)
    }

    /**
     * 展示播放源选择弹窗
     */
    private fun showSourceRoutePopup(
        sourceList: List<VideoDetailInfo.VideoSourceRoute>,
        currentRoute: VideoDetailInfo.VideoSourceRoute
    ) {
        val popup = VideoSourceRoutePopup(this, sourceList, currentRoute)
        popup.setOnRouteSelectedListener { selectedRoute ->
            if (selectedRoute.routeId != currentRoute.routeId) {
                // Picking the route that was current when the popup opened does nothing. Any other
                // route triggers a reload, and it becomes current only after that load succeeds.
                loadAnthologies(selectedRoute)
            }
        }
        val location = IntArray(2)
        binding.downloadSourceRouteIcon.getLocationInWindow(location)
        // Places the popup's top-left corner at the icon's position in window coordinates.
        popup.showAtLocation(binding.downloadSourceRouteIcon, Gravity.TOP or Gravity.START,
            location[0], location[1]
        )
    }

    /**
     * 观看激励广告，然后加入下载队列
     */
    private fun showRewardAdThenDownload(shouldHandleCallback: Boolean, item: VideoItem) {
        // A granted reward always records the time and fetches the URL. On an ad error the same
        // happens only when shouldHandleCallback is true; otherwise only the error toast appears,
        // and the gate stays active for the next tap.
        RewardAdHelper().loadRewardAd("REWARD_AD_SLOT_ID", this, object : RewardAdHelper.RewardListener {

                override fun onRewardArrived() {
                    lastDownloadTime = System.currentTimeMillis()
                    showItemOptions(item, currentSourceRoute.routeId)
                }

                override fun onError(errorMsg: String) {
                    if (shouldHandleCallback) {
                        lastDownloadTime = System.currentTimeMillis()
                        showItemOptions(item, currentSourceRoute.routeId)
                    }
                    ToastUtil.showLong(errorMsg)
                }
            })
    }

    /**
     * 展示下载的下载提示弹窗
     */
    private fun showDownloadHintDialog(item: VideoItem) {
        DownloadVideoHintDialog.newInstance().apply {
            setOnConfirmAction {
                // A config flag decides whether an ad failure still lets the download go ahead.
                val isCallback = CommonConfigManager.isDownloadOnAdErrorEnabled()
                showRewardAdThenDownload(isCallback, item)
            }
        }.show(supportFragmentManager, "downloadVideoHint")
    }

    /**
     * 加入下载队列
     */
    private fun addToDownloadQueue(item: VideoItem) {
        // DownloadUrlHandler stores "" when the response has no URL, so this check stops both
        // missing and blank URLs before anything reaches the download manager.
        if (item.downloadUrl.isNullOrBlank()) {
            val downloadingText = getString(R.string.videodownload_invalid_download_url)
            ToastUtil.showLong(downloadingText)
            return
        }
        VideoDownloadManager.startDownload(item)
        val text = getString(R.string.videodownload_already_add_to_download_queue)
        // The format string gets "videoName-anthologyName", for example "Show-Ep_Title".
        val hintText = String.format(text, item.videoName + "-" + item.anthologyName)
        ToastUtil.showLong(hintText)
    }

    /**
     * 观察视频项变化
     */
    @SuppressLint("SetTextI18n")
    private fun observeVideoItems(videoId: String) {
        // The observer follows this activity's lifecycle. Each emission filters off the main
        // thread, then on Main walks the rows and redraws only those whose state differs. Rows
        // with no matching record keep their current state, and because the records were already
        // filtered by video, rows match on position and source alone.
        VideoDownloadManager.observeAllVideoItems().observe(this) { downloadedItems ->
            lifecycleScope.launch(Dispatchers.IO) {
                val filteredItems = downloadedItems.filter { it.videoId == videoId }
                // 在主线程同步列表中的下载状态
                withContext(Dispatchers.Main) {
                    adapter.data.forEachIndexed { index, item ->
                        val matchingData = filteredItems.find {
                            it.anthologyPosition == item.anthologyPosition && it.sourceId == item.sourceId
                        }
                        if (matchingData != null && item.downloadState != matchingData.downloadState) {
                            item.downloadState = matchingData.downloadState
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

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
                // States 5, 6, 4, 2 and 3 count as in progress. The count covers every record
                // passed in, not only this video's records.
                downloadVideoItems.filter { 
                    it.downloadState == 5 ||
                    it.downloadState == 6 ||
                    it.downloadState == 4 ||
                    it.downloadState == 2 ||
                    it.downloadState == 3
                }
            }
            // Two such records show "(2)", and none clears the text. Views are touched after the
            // IO step, so update must run in a main-thread coroutine.
            activity.binding.downloadingNum.text = if (downloadingItems.isEmpty()) null else "(${downloadingItems.size})"

            val items = downloadVideoItems.filter { downloadVideoItem ->
                downloadVideoItem.videoId == videoId
            }
            // Every row is redrawn here, and a row with no record is reset to -1, which
            // observeVideoItems does not do.
            activity.adapter.items.forEachIndexed { index, item ->
                val downloadItem = items.firstOrNull { downloadVideoItem ->
                    downloadVideoItem.videoId == item.videoId
                        && downloadVideoItem.anthologyPosition == item.anthologyPosition
                        && downloadVideoItem.sourceId == item.sourceId
                }
                // 没有对应的下载记录时置为 -1
                item.downloadState = downloadItem?.downloadState ?: -1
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
            // Compares by equals. A null current route never matches, so it always reloads.
            if (currentSourceRoute == sourceRoute) {
                return
            }
            activity.loadAnthologies(sourceRoute)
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
            // ErrorMessages.from turns the exception into the text for the toast.
            ToastUtil.showShort(ErrorMessages.from(exception))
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
            // The code is ignored, and only the message is shown.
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
            videoItem.apply {
                // A missing response or URL becomes "", which addToDownloadQueue turns into an
                // invalid-URL toast. State 3 and the creation time are written to the row object
                // before that check runs.
                this.downloadUrl = downloadUrl?.downloadUrl ?: ""
                this.downloadState = 3
                this.createTime = System.currentTimeMillis()
            }
            activity.addToDownloadQueue(videoItem)
        }
    }
}
