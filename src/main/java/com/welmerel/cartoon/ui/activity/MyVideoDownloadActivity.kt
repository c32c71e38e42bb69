/*
 * Shows the user's downloaded videos as one list row per video, built from the download manager's
 * stored items. Live updates from the manager's observable list are applied only while the list is
 * not scrolling. When scrolling stops, the full item list is queried again so that dropped updates
 * are not lost. Each refresh maps the items on the IO dispatcher, then submits the result to the
 * adapter on Main and toggles the empty hint.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.databinding.ActivityMyVideoDownloadBinding
import com.welmerel.cartoon.ui.adapter.download.MyVideoDownloadAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import download.VideoDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyVideoDownloadActivity : BaseViewBindingThemeActivity<ActivityMyVideoDownloadBinding>() {

    private val adapter = MyVideoDownloadAdapter()

    /**
     * Written by the scroll listener and read by the observer, so both must run on the main
     * thread.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMyVideoDownloadBinding {
        return ActivityMyVideoDownloadBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.rvMyVideoDownload.adapter = adapter
        binding.rvMyVideoDownload.itemAnimator = null
        binding.rvMyVideoDownload.setHasFixedSize(true)
        binding.rvMyVideoDownload.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
                // Reloads here because observer emissions that arrived during the scroll were
                // discarded.
                if(scrollState == RecyclerView.SCROLL_STATE_IDLE){
                    loadDataToRefreshRv()
                }
            }
        })
        observeVideoList()
    }

    private fun observeVideoList() {
        VideoDownloadManager.observeAllVideoItems().observe(this) { videoItems ->

            if(scrollState != RecyclerView.SCROLL_STATE_IDLE){
                return@observe
            }

            lifecycleScope.launch (Dispatchers.Main){
                refreshRvItem(videoItems)
            }

        }
    }

    private suspend fun refreshRvItem(videoItems: List<com.xh.videodownload.db.VideoItem>) {
        val listData = withContext(Dispatchers.IO){
            mapData(videoItems)
        }

        // Runs on Main after the IO mapping returns, so adapter and view changes stay on the UI
        // thread.
        adapter.submitList(listData)
        binding.tvEmptyHint.visibility = if(listData.isEmpty()) View.VISIBLE else View.GONE

    }

    private fun loadDataToRefreshRv(){
        lifecycleScope.launch (Dispatchers.Main){
            val videoItems = withContext(Dispatchers.IO){
                VideoDownloadManager.queryAllVideoItems()
            }
            refreshRvItem(videoItems)
        }
    }

    private fun mapData(data: List<com.xh.videodownload.db.VideoItem>): List<MyVideoDownloadAdapter.MyVideoDownload> {

        // Sorting newest createTime first before groupBy orders the groups by each video's newest
        // item, because groupBy keeps keys in first-seen order. Within each group, items also stay
        // newest first.
        val videoIdGroup = data.sortedWith(CreateTimeComparator()).groupBy { it.videoId }

        val videoItem2List = videoIdGroup.map { (videoId, videoItems) ->

            val firstVideoItem = videoItems.sortedWith(AnthologyPositionComparator()).firstOrNull {
                it.downloadState != 1 &&
                        it.downloadState != 0 &&
                        it.downloadState != 7 &&
                        it.downloadState != -1
            }

            if (firstVideoItem != null) {
                // Matches the live task on videoId, anthologyPosition and sourceId only to read
                // its speed. If no task matches, the speed shown is 0.
                val downloadTask = VideoDownloadManager.getDownloadTasks().find { downloadTask2 ->
                    downloadTask2.getTaskExtendInfo()?.let {
                        it.videoId == firstVideoItem.videoId && it.anthologyPosition == firstVideoItem.anthologyPosition && it.sourceId == firstVideoItem.sourceId
                    } ?: false
                }

                MyVideoDownloadAdapter.MyVideoDownload(
                    videoId,
                    firstVideoItem.videoName,
                    firstVideoItem.cover,
                    firstVideoItem.anthologyPosition,
                    firstVideoItem.anthologyName,
                    firstVideoItem.downloadProgress,
                    firstVideoItem.downloadState,
                    downloadTask?.speed ?: 0L,
                    firstVideoItem.fileSize,
                    videoItems.size, videoItems.sumOf { it.fileSize}
                )
            } else {
                // No item qualified, so only the name and cover are shown. They come from
                // videoItems[0], the newest item, which always exists because groupBy never
                // produces an empty group.
                MyVideoDownloadAdapter.MyVideoDownload(
                    videoId,
                    videoItems[0].videoName,
                    videoItems[0].cover,
                    anthologyCount = videoItems.size, anthologyCountSize = videoItems.sumOf { it.fileSize}
                )
            }
        }
        return videoItem2List
    }

    private class CreateTimeComparator : Comparator<com.xh.videodownload.db.VideoItem> {
        override fun compare(o1: com.xh.videodownload.db.VideoItem, o2: com.xh.videodownload.db.VideoItem): Int {
            // The arguments are swapped, so the order is descending and the newest createTime
            // comes first.
            return compareValues(o2.createTime, o1.createTime)
        }
    }

    private class AnthologyPositionComparator : Comparator<com.xh.videodownload.db.VideoItem> {
        override fun compare(o1: com.xh.videodownload.db.VideoItem, o2: com.xh.videodownload.db.VideoItem): Int {
            // Ascending, so the lowest anthologyPosition comes first.
            return compareValues(o1.anthologyPosition, o2.anthologyPosition)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyVideoDownloadActivity::class.java))
        }
    }
}
