/*
 * Shows a list of downloaded and downloading episodes, each identified by video id, episode
 * position and source id together. The adapter's own `selectMode` flag and the `data` list it gets
 * from BaseAdapter are shared by every method. `bind` reads both to draw a row. Click handling
 * reads both to either toggle a row's selection or open local playback. Download progress arrives
 * through `updateDownloadInfo`, which changes the matching item in place and redraws only that
 * row. A `downloadState` of 1 means finished and shows the completed layout, while any other state
 * shows the in-progress layout with a status line.
 */
package com.welmerel.cartoon.ui.adapter.download

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.StorageUtils
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ItemDownloadVideoDetailBinding
import com.welmerel.cartoon.ui.activity.PlayLocalVideoActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class DownloadVideoDetailAdapter :
    BaseAdapter<DownloadVideoDetailAdapter.DownloadVideoDetail, DownloadVideoDetailAdapter.ViewHolder>() {

    /**
     * 是否是选择模式
     */
    private var selectMode: Boolean = false

    /**
     * 设置所有选项的选中状态
     *
     * @param selected 是否选中
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectAll(selected: Boolean) {
        // Every item takes the same flag, then all rows are redrawn so each row's selected look
        // matches its item.
        data.forEach {
            it.selected = selected
        }
        notifyDataSetChanged()
    }

    /**
     * 设置选择模式
     *
     * @param selectMode 是否是选择模式
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(selectMode: Boolean) {
        // Clearing every selection on each mode switch means picks made earlier never survive into
        // a later selection session.
        this.selectMode = selectMode
        data.forEach {
            it.selected = false
        }
        // A full redraw is needed because the visibility of `ivSelect` depends on `selectMode` for
        // every row, not only for changed items.
        notifyDataSetChanged()
    }

    /**
     * 更新下载信息
     *
     * @param videoId            视频id
     * @param anthologyPosition  选集序号
     * @param sourceId           源id
     * @param downloadProgress   下载进度
     * @param downloadSpeed      下载速度
     * @param downloadState      下载状态
     * @param fileSize           文件大小
     */
    fun updateDownloadInfo(
        videoId: String,
        anthologyPosition: Int,
        sourceId: Int,
        downloadProgress: Int,
        downloadSpeed: Long,
        downloadState: Int,
        fileSize: Long
    ) {
        // All three keys must match, so the same video with a different episode or source is
        // treated as a separate row.
        val position = data.indexOfFirst {
            it.videoId == videoId && it.anthologyPosition == anthologyPosition && it.sourceId == sourceId
        }
        // Updates for items that are not in the list are dropped without any effect.
        if (-1 == position) {
            return
        }
        val item = data[position]
        item.downloadProgress = downloadProgress
        item.downloadSpeed = downloadSpeed
        item.downloadState = downloadState
        item.fileSize = fileSize
        // Only the matching row is rebound, which avoids redrawing the whole list on each progress
        // tick.
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDownloadVideoDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(binding)
        // The listener is attached once per holder, so the row index is read at click time,
        // because a recycled holder can later show a different position.
        binding.root.setDebouncedClickListener {
            val index = holder.absoluteAdapterPosition
            // In select mode a click only toggles that item's selection, and only its row is
            // redrawn, so playback is never started here.
            if (selectMode) {
                val downloadVideoDetail = data[index]
                downloadVideoDetail.selected = !downloadVideoDetail.selected
                notifyItemChanged(index)
            } else {
                // 下载完成（状态 1）后才能播放本地视频
                if (data[index].downloadState == 1) {
                    // In normal mode a click on a row whose state is not 1 does nothing.
                    PlayLocalVideoActivity.Launcher.start(
                        binding.root.context,
                        data[index].videoId,
                        data[index].anthologyPosition,
                        data[index].sourceId
                    )
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], selectMode)
    }

    /**
     * 获取已经选中的数据
     *
     */
    fun getSelectedItems(): List<DownloadVideoDetail> {
        // Selected items are copied into a new list in list order, and the result is empty when
        // nothing is selected.
        val itemList = ArrayList<DownloadVideoDetail>()
        data.forEach {
            if (it.selected) {
                itemList.add(it)
            }
        }
        return itemList
    }

    /**
     * The fields declared with `var` are changed in place by the adapter. As a data class,
     * equality compares every field, including `selected` and the progress values.
     */
    data class DownloadVideoDetail(
        val videoId: String,
        val videoName: String,
        val anthologyPosition: Int,
        val anthologyName: String,
        val sourceId: Int,
        var downloadProgress: Int,
        var downloadSpeed: Long,
        var downloadState: Int,
        var fileSize: Long,
        var selected: Boolean
    )

    class ViewHolder(val binding: ItemDownloadVideoDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var item: DownloadVideoDetail? = null

        @SuppressLint("SetTextI18n")
        fun bind(data: DownloadVideoDetail, selectMode: Boolean) {
            this.item = data
            // The root view's selected state reflects the item's `selected` flag.
            binding.root.isSelected = data.selected
            binding.ivSelect.visibility = if (selectMode) View.VISIBLE else View.GONE
            // 是否下载完成
            binding.clDownloading.visibility =
                if (data.downloadState != 1) View.VISIBLE else View.GONE
            // Exactly one of the two layouts is visible at a time, and the choice depends only on
            // whether the state is 1.
            binding.clDownloaded.visibility =
                if (data.downloadState == 1) View.VISIBLE else View.GONE

            // 下载中
            binding.tvDownloadingVideoName.text = data.videoName
            binding.pbDownloadingProgress.progress = data.downloadProgress
            // The speed value goes through the same size formatter as the file size, with "/S"
            // appended.
            binding.tvDownloadingSpeed.text = "${StorageUtils.formatFileSize(data.downloadSpeed)}/S"
            binding.tvDownloadingSize.text = StorageUtils.formatFileSize(data.fileSize)

            // 已下载
            binding.tvDownloadedAnthologyName.text = data.anthologyName
            binding.tvDownloadedVideoName.text = data.videoName
            binding.tvDownloadedSize.text = StorageUtils.formatFileSize(data.fileSize)

            // 当前状态
            binding.tvDownloadingAnthologyName.text = when (data.downloadState) {
                7 -> String.format(
                    binding.tvDownloadingAnthologyName.context.getString(R.string.myvideodownload_current_cancel_format),
                    data.anthologyName
                )
                2 -> String.format(
                    binding.tvDownloadingAnthologyName.context.getString(R.string.myvideodownload_current_pause_format),
                    data.anthologyName
                )
                4 -> String.format(
                    binding.tvDownloadingAnthologyName.context.getString(R.string.myvideodownload_current_download_format),
                    data.anthologyName
                )
                1 -> String.format(
                    binding.tvDownloadingAnthologyName.context.getString(R.string.myvideodownload_current_completed_format),
                    data.anthologyName
                )
                0 -> String.format(
                    binding.tvDownloadingAnthologyName.context.getString(R.string.myvideodownload_current_failure_format),
                    data.anthologyName
                )
                3, 5, 6 -> String.format(
                    binding.tvDownloadingAnthologyName.context.getString(R.string.myvideodownload_current_wait_format),
                    data.anthologyName
                )
                else -> "null"
            }
        }
    }
}
