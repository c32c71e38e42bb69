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
import http.ApiService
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

class DownloadVideoActivity : BaseViewBindingThemeActivity<ActivityDownloadVideoBinding>() {

    companion object {

        /**
         * Kept in the companion object, so the time is shared by every instance of this screen for
         * the life of the process. At 0, the first download after launch needs the reward flow
         * whenever it is enabled.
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
            // Copied into an ArrayList so it can be stored as an intent extra and read back as a
            // list in initView.
            intent.putExtra("sourceList", ArrayList(sourceList))
            context.startActivity(intent)
        }
    }

    private lateinit var videoId: String
    private lateinit var videoName: String
    private lateinit var videoCover: String
    private lateinit var sourceRouteList: List<VideoDetailInfo.VideoSourceRoute>
    private lateinit var currentSourceRoute: VideoDetailInfo.VideoSourceRoute
    private var ascending = true //是否升序

    // 适配器
    private val adapter = DownloadVideoAdapter { item ->
        if (shouldRefreshDownloadList()) {
            showDownloadHintDialog(item)
        } else {
            showItemOptions(item, currentSourceRoute.routeId)
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityDownloadVideoBinding {
        return ActivityDownloadVideoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All four extras are required; starting this screen without start() throws here.
        videoId = intent.getStringExtra("videoId")!!
        videoName = intent.getStringExtra("videoName")!!
        videoCover = intent.getStringExtra("videoCover")!!
        sourceRouteList = intent.getParcelableArrayListExtra<VideoDetailInfo.VideoSourceRoute>("sourceList")!!
        // Throws if the route list is empty; at least one route is required, and it becomes the
        // current route before any click handler can read it.
        selectSourceRoute(sourceRouteList[0])

        binding.back.setOnClickListener { onBackPressed() }
        binding.downloadSourceRouteIcon.setOnClickListener {
            showSourceRoutePopup(sourceRouteList, currentSourceRoute)
        }
        binding.videoName.text = videoName
        binding.anthologySortType.setOnClickListener { toggleSortOrder() }
        binding.myDownloadLayout.setDebouncedClickListener { MyVideoDownloadActivity.start(this@DownloadVideoActivity) }
        binding.anthology.adapter = adapter
        // With no item animator, state updates from notifyItemChanged redraw without a change
        // animation.
        binding.anthology.itemAnimator = null
        binding.anthology.setHasFixedSize(true)

        currentSourceRoute.let { loadAnthologies(it) }
        observeVideoItems(videoId)
    }

    /**
     * 加载视频选集
     */
    private fun loadAnthologies(sourceRoute: VideoDetailInfo.VideoSourceRoute) {
        httpRequest<List<VideoDownloadAnthology>> {
            api { ApiService.getDownloadAnthologyList(videoId, sourceRoute.routeId) }
            startCallback { showLoading() }
            completeCallback { list -> handleAnthologyList(sourceRoute, list) }
            errorCallback { message -> ToastUtil.showLong(message) }
            failCallback { message -> ToastUtil.showLong(message) }
            finishCallback { dismissLoading() }
        }
    }

    /*** 处理集数列表 */
    private fun handleAnthologyList(
        sourceRoute: VideoDetailInfo.VideoSourceRoute,
        list: List<VideoDownloadAnthology>
    ) {
        lifecycleScope.launch {
            val items = VideoDownloadManager.queryVideoItems(videoId)
            val videoItems = ArrayList<VideoItem>(list.size)

            list.forEach { anthology ->
                // 标题为纯数字时按集数格式展示
                var anthologyName = if (anthology.anthologyTitle.toIntOrNull() == null) {
                    anthology.anthologyTitle + ("_" + anthology.title)
                } else {
                    String.format(
                        getString(R.string.videodownload_format_anthology_name),
                        anthology.anthologyTitle
                    ) + ("_" + anthology.title)
                }

                // Looks for an existing local record with the same video, episode position and
                // source; without one the state is -1.
                var item: VideoItem? = null
                for (i in items) {
                    if (i.videoId == videoId
                        && i.anthologyPosition == anthology.position
                        && i.sourceId == sourceRoute.routeId)  {
                        item = i
                        break
                    }
                }

                videoItems.add(
                    VideoItem(
                        videoId,
                        anthology.position,
                        sourceRoute.routeId,
                        videoName = videoName,
                        anthologyName = anthologyName,
                        videoCover = videoCover,
                        downloadState = item?.downloadState ?: -1
                    )
                )
            }

            adapter.data = videoItems
            // The route is marked current only after its list arrives, so a failed load keeps the
            // previous route and list. A new list always resets to ascending order.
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
        // The configured interval is in minutes; 5 minutes means a gap of 300000 ms must have
        // passed since the last rewarded download.
        return System.currentTimeMillis() - lastDownloadTime > minutesInterval * 60 * 1000
    }

    /**
     * 获取下载地址后加入下载队列
     */
    private fun showItemOptions(item: VideoItem, sourceId: Int) {
        httpRequest<String> {
            api { ApiService.getDownloadUrl(item.videoId, item.anthologyPosition, sourceId) }
            // The URL is stored on the item itself because the download manager reads it from
            // there; blank values are rejected before queueing.
            completeCallback { downloadUrl ->
                item.downloadUrl = downloadUrl
                addToDownloadQueue(item)
            }
            errorCallback { message -> ToastUtil.showLong(message) }
        }
    }


    /** 选中播放源并更新显示 */
    @SuppressLint("SetTextI18n")
    private fun selectSourceRoute(sourceRoute: VideoDetailInfo.VideoSourceRoute) {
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
        popup.setOnRouteSelected { selectedRoute ->
            if (selectedRoute.routeId != currentRoute.routeId) {
                loadAnthologies(selectedRoute)
            }
        }
        val location = IntArray(2)
        binding.downloadSourceRouteIcon.getLocationInWindow(location)
        // The popup is anchored at the icon's top-left corner in window coordinates.
        popup.showAtLocation(binding.downloadSourceRouteIcon, Gravity.TOP or Gravity.START,
            location[0], location[1]
        )
    }

    /**
     * 观看激励广告，然后加入下载队列
     */
    private fun showRewardAdThenDownload(shouldHandleCallback: Boolean, item: VideoItem) {
        RewardAdHelper().loadRewardAd("REWARD_AD_SLOT_ID", this, object : RewardAdHelper.RewardListener {

                override fun onReward() {
                    // The interval restarts only when a download is actually granted, here or on
                    // the ad-error path below.
                    lastDownloadTime = System.currentTimeMillis()
                    showItemOptions(item, currentSourceRoute.routeId)
                }

                override fun onError(errorMsg: String) {
                    // An ad error still allows the download only when the config says so; the
                    // error is shown either way.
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
            onConfirmAction = {
                val isCallback = CommonConfigManager.isDownloadOnAdErrorEnabled()
                showRewardAdThenDownload(isCallback, item)
            }
        }.show(supportFragmentManager, "downloadVideoHint")
    }

    /**
     * 加入下载队列
     */
    private fun addToDownloadQueue(item: VideoItem) {
        if (item.downloadUrl.isNullOrBlank()) {
            val downloadingText = getString(R.string.videodownload_invalid_download_url)
            ToastUtil.showLong(downloadingText)
            return
        }
        VideoDownloadManager.startDownload(item)
        val text = getString(R.string.videodownload_already_add_to_download_queue)
        val hintText = String.format(text, item.videoName + "-" + item.anthologyName)
        ToastUtil.showLong(hintText)
    }

    /**
     * 观察视频项变化
     */
    @SuppressLint("SetTextI18n")
    private fun observeVideoItems(videoId: String) {
        VideoDownloadManager.videoItemsLiveData.observe(this) { downloadedItems ->
            lifecycleScope.launch(Dispatchers.IO) {
                val filteredItems = downloadedItems.filter { it.videoId == videoId }
                // 在主线程同步列表中的下载状态
                withContext(Dispatchers.Main) {
                    // Matching by position and source is enough because the list was already
                    // filtered to this video. Only rows whose state changed are redrawn.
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
}
