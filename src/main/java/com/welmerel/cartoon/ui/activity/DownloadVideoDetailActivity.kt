/*
 * Shows the downloaded episodes of one video and lets the user select and delete them. initView
 * reads the video id and name from the launching intent, wires the buttons and configures the
 * list. loadDataToSetupRv builds the full row list from the download database, and observeItems
 * then pushes live progress into the existing rows through updateItems, which looks up each
 * episode's running task to get its speed. Live updates are dropped while the list is scrolling,
 * and a fresh query runs once scrolling stops. Deleting removes the selected episodes off the main
 * thread, then rebuilds the list and leaves edit mode.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityDownloadVideoDetailBinding
import com.welmerel.cartoon.ui.adapter.download.DownloadVideoDetailAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.xh.videodownload.db.VideoItem
import download.DownloadTask2
import download.VideoDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadVideoDetailActivity :
    BaseViewBindingThemeActivity<ActivityDownloadVideoDetailBinding>() {
    /**
     * Set in initView from a required extra and used by every query, so initView must run before
     * any data method.
     */
    private lateinit var videoId: String
    private lateinit var videoName: String
    /**
     * Holds the displayed rows and the selection state used by edit mode.
     */
    private val adapter = DownloadVideoDetailAdapter()

    //RecyclerView滚动状态
    //静止时为0，滑动时为1,滑动惯性时为2
    //在SCROLL_STATE_IDLE即静止状态时才更新数据
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityDownloadVideoDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null assertion throws if the activity was started without this extra; start()
        // always supplies both extras.
        videoId = intent.getStringExtra(EXTRA_VIDEO_ID)!!
        videoName = intent.getStringExtra(EXTRA_VIDEO_NAME)!!
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.edit.setOnClickListener {
            toggleEditMode()
        }
        binding.selectAllIcon.setOnClickListener {
            toggleSelectAll()
        }
        binding.delete.setOnClickListener {
            deleteSelects()
        }
        binding.title.text = videoName
        binding.downloadVideoDetailList.adapter = adapter
        //关闭ViewHolder的删除、增加、替换的动画
        binding.downloadVideoDetailList.itemAnimator = null
        //优化RecyclerView
        binding.downloadVideoDetailList.setHasFixedSize(true)
        //监听滚动状态
        binding.downloadVideoDetailList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Reaching the idle state re-queries the database, which catches up on any LiveData
            // emissions that observeItems dropped during the scroll.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this@DownloadVideoDetailActivity.scrollState = newState
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadDataToRefreshRv()
                }
            }
        })
        // Both calls run asynchronously, so the observer can fire before the initial query has
        // filled the adapter.
        loadDataToSetupRv()
        observeItems()
    }

    private fun observeItems() {
        VideoDownloadManager.observeVideoItems(videoId).observe(this) {
            // Skipping updates while dragging or flinging avoids rebinding rows mid-scroll; the
            // scroll listener's idle refresh makes up for anything skipped here.
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return@observe
            }
            updateItems(it)
        }
    }

    /**
     * 退出编辑模式
     */
    private fun exitEditMode() {
        adapter.setSelectMode(false)
        binding.edit.text = getString(R.string.downloadvideodetail_edit)
        binding.selectAllIcon.isSelected = false
        binding.clDelete.visibility = View.GONE
    }

    /**
     * 进入编辑模式
     */
    private fun enterEditMode() {
        adapter.setSelectMode(true)
        binding.edit.text = getString(R.string.cancel)
        binding.selectAllIcon.isSelected = false
        binding.clDelete.visibility = View.VISIBLE
    }

    /**
     * 切换进出编辑模式的状态
     */
    private fun toggleEditMode() {
        // The current mode is read from the button label. If the label shows the edit string, the
        // screen is not in edit mode, so pressing it enters edit mode and the label changes to
        // cancel.
        if (binding.edit.text.toString() == getString(R.string.downloadvideodetail_edit)) {
            enterEditMode()
        } else {
            exitEditMode()
        }
    }

    private fun toggleSelectAll() {
        // The icon's selected flag doubles as the select-all state; both enterEditMode and
        // exitEditMode reset it to false.
        val toSelect = !binding.selectAllIcon.isSelected
        binding.selectAllIcon.isSelected = toSelect
        adapter.setSelectAll(toSelect)
    }

    private fun updateItems(videoItems: List<VideoItem>) {
        for (videoItem in videoItems) {
            // Does a linear search over all tasks for each item. Tasks without extend info never
            // match, and a match needs the video id, episode position and source id all to be
            // equal.
            val task: DownloadTask2? = VideoDownloadManager.getDownloadTasks().firstOrNull {
                val extendInfo = it.getTaskExtendInfo() ?: return@firstOrNull false
                //找到与该选集对应的下载任务
                extendInfo.videoId == videoItem.videoId &&
                    extendInfo.anthologyPosition == videoItem.anthologyPosition &&
                    extendInfo.sourceId == videoItem.sourceId
            }
            with(videoItem) {
                // The speed falls back to 0 when no running task matches this episode.
                adapter.updateDownloadInfo(
                    videoId, anthologyPosition, sourceId, downloadProgress,
                    task?.speed ?: 0L,
                    downloadState, fileSize
                )
            }
        }
    }

    /**
     * 加载数据并设置给RecyclerView
     */
    private fun loadDataToSetupRv() {
        lifecycleScope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                // Rows are sorted by ascending episode position, so items stored with positions 3,
                // 1, 2 are shown as 1, 2, 3.
                VideoDownloadManager.queryVideoItems(videoId)
                    .sortedBy { videoItem -> videoItem.anthologyPosition }
                    .map { videoItem ->
                        with(videoItem) {
                            // Speed starts at 0 here until updateItems supplies live values from
                            // the running tasks.
                            DownloadVideoDetailAdapter.DownloadVideoDetail(
                                videoId,
                                videoName, anthologyPosition,
                                anthologyName,
                                sourceId,
                                downloadProgress,
                                0,
                                downloadState, fileSize, false
                            )
                        }
                    }
            }
            adapter.data = data
            // The empty hint is shown only when the query returned no episodes.
            binding.tvEmptyHint.visibility =
                if (data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 刷新数据到RecyclerView
     */
    private fun loadDataToRefreshRv() {
        lifecycleScope.launch(Dispatchers.Main) {
            val videoItems = withContext(Dispatchers.IO) {
                VideoDownloadManager.queryVideoItems(videoId)
            }
            updateItems(videoItems)
        }
    }

    /**
     * 删除选中的项
     */
    private fun deleteSelects() {
        lifecycleScope.launch(Dispatchers.Main) {
            val selectedItems = adapter.getSelectedItems()
            // With nothing selected, only a toast is shown; no loading dialog appears and nothing
            // is removed.
            if (selectedItems.isEmpty()) {
                ToastUtil.showShort(getString(R.string.downloadvideodetail_un_select_video_anthology_hint))
                return@launch
            }
            // The non-cancelable loading dialog blocks interaction until every removal has
            // finished.
            showLoading(cancelable = false)
            withContext(Dispatchers.IO) {
                selectedItems.forEach {
                    VideoDownloadManager.removeVideoItems(it.videoId, it.anthologyPosition, it.sourceId)
                }
            }
            hideLoading()
            // A full rebuild is needed because updateItems only passes values to rows that already
            // exist and cannot drop rows that were removed.
            loadDataToSetupRv()
            // This runs right after the reload is launched, not after the reload has finished.
            exitEditMode()
        }
    }

    companion object {
        private const val EXTRA_VIDEO_ID = "videoId"
        private const val EXTRA_VIDEO_NAME = "videoName"

        /**
         * This is the entry point for opening the screen; it puts the two extras that initView
         * requires.
         */
        fun start(context: Context, videoId: String, videoName: String) {
            val intent = Intent(context, DownloadVideoDetailActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_ID, videoId)
            intent.putExtra(EXTRA_VIDEO_NAME, videoName)
            context.startActivity(intent)
        }
    }
}
