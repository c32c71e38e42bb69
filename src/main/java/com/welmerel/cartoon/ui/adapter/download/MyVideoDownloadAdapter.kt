/*
 * Shows a list of downloaded or downloading videos, with one row per video. The list is fed
 * through ListAdapter, so callers submit whole MyVideoDownload lists and DiffCallback works out
 * which rows change. onCreateViewHolder inflates a row, and onBindViewHolder passes that
 * position's item to ViewHolder.bind. bind stores the item and fills the cover, name, progress,
 * speed, size, episode totals and status text. Tapping a row opens DownloadVideoDetailActivity for
 * the item that was bound most recently.
 */
package com.welmerel.cartoon.ui.adapter.download

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import app.util2.StorageUtils
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.databinding.ItemMyVideoDownloadBinding
import com.welmerel.cartoon.ui.activity.DownloadVideoDetailActivity

class MyVideoDownloadAdapter :
    ListAdapter<MyVideoDownloadAdapter.MyVideoDownload, MyVideoDownloadAdapter.ViewHolder>(
        DiffCallback
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyVideoDownloadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(val binding: ItemMyVideoDownloadBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind before the row can be shown, so the click handler reads whichever item
         * the recycled holder shows now; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var current: MyVideoDownload

        /**
         * The listener is attached once per holder rather than on each bind, and it reads current
         * only when clicked.
         */
        init {
            itemView.setDebouncedClickListener {
                DownloadVideoDetailActivity.start(itemView.context, current.videoId, current.videoName)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: MyVideoDownload) {
            current = data
            binding.ivCover.loadUrl(data.cover, placeholder = R.drawable.ic_placeholder_vertical)
            binding.tvVideoName.text = data.videoName
            // A position of -1, which is also the data class default, means no episode is in
            // progress, so the whole progress group is hidden.
            binding.groupVisible.visibility = if (data.currentDownloadAnthologyPosition != -1) View.VISIBLE else View.GONE
            // 设置下载进度
            binding.pbCurrentDownloadProgress.progress = data.currentDownloadProgress
            // The speed is a byte count that is formatted and then given a per-second suffix.
            binding.tvCurrentDownloadSpeed.text =  StorageUtils.formatFileSize(data.currentDownloadSpeed) + "/S"
            binding.tvCurrentDownloadSize.text = StorageUtils.formatFileSize(data.currentDownloadSize)

            // The format string takes two arguments in order: the episode count, then the
            // formatted total size.
            binding.tvAnthologyCountAndSize.text = String.format(binding.tvAnthologyCountAndSize.context.getString(R.string.myvideodownload_video_download_count_and_size_format),data.anthologyCount,StorageUtils.formatFileSize(data.anthologyCountSize))

            // The numeric state picks the status template; states 3, 5 and 6 all show the waiting
            // text, and each template receives the current episode name.
            binding.tvCurrentDownloadAnthology.text = when (data.currentDownloadState) {
                0 -> {
                    String.format(binding.tvCurrentDownloadAnthology.context.getString(R.string.myvideodownload_current_failure_format),data.currentDownloadAnthologyName)
                }
                1 -> {
                    String.format(binding.tvCurrentDownloadAnthology.context.getString(R.string.myvideodownload_current_completed_format),data.currentDownloadAnthologyName)
                }
                2 -> {
                    String.format(binding.tvCurrentDownloadAnthology.context.getString(R.string.myvideodownload_current_pause_format),data.currentDownloadAnthologyName)
                }
                3, 5, 6 -> {
                    String.format(binding.tvCurrentDownloadAnthology.context.getString(R.string.myvideodownload_current_wait_format),data.currentDownloadAnthologyName)
                }
                4 -> {
                    String.format(binding.tvCurrentDownloadAnthology.context.getString(R.string.myvideodownload_current_download_format),data.currentDownloadAnthologyName)
                }
                 7 -> {
                     String.format(binding.tvCurrentDownloadAnthology.context.getString(R.string.myvideodownload_current_cancel_format),data.currentDownloadAnthologyName)
                 }
                else -> {
                    "null"
                }
            }
        }
    }

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<MyVideoDownload>() {
            /**
             * Rows are matched by videoId, so a changed name or cover updates the existing row
             * instead of replacing it.
             */
            override fun areItemsTheSame(oldItem: MyVideoDownload, newItem: MyVideoDownload) = oldItem.videoId == newItem.videoId
            /**
             * Data-class equality compares every field, so any change in progress, speed or state
             * rebinds the row.
             */
            override fun areContentsTheSame(oldItem: MyVideoDownload, newItem: MyVideoDownload) = oldItem == newItem
        }
    }



    /**
     * With all defaults, position -1 hides the progress group and state -1 matches none of the
     * numbered branches in bind.
     */
    data class MyVideoDownload(
        val videoId: String = "",
        val videoName: String = "",
        val cover: String = "",
        val currentDownloadAnthologyPosition: Int = -1,
        val currentDownloadAnthologyName: String = "",
        val currentDownloadProgress: Int = 0,
        val currentDownloadState: Int = -1,
        val currentDownloadSpeed: Long = 0,
        val currentDownloadSize: Long = 0,
        val anthologyCount: Int = 0,
        val anthologyCountSize: Long = 0
    )
}
