/*
 * Binds each VideoItem to a row with its anthology name and a status icon chosen from
 * downloadState. Taps on the icon reach onClick only for some states. Each ViewHolder sets its
 * click listener once and reads the item it last bound. sortByPosition uses one of the two
 * comparators to replace data with a list ordered by anthologyPosition.
 */
package com.welmerel.cartoon.ui.adapter.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ItemDownloadVideoBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import com.xh.videodownload.db.VideoItem
import java.util.Comparator

class DownloadVideoAdapter(private val onClick: (VideoItem) -> Unit) : BaseAdapter<VideoItem, DownloadVideoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemDownloadVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding,onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(private val binding: ItemDownloadVideoBinding,private val onClick: (VideoItem) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned on every bind, so a recycled holder's listener always acts on the item it is
         * currently showing.
         */
        private lateinit var current: VideoItem

        init {
            binding.downloadStatus.setDebouncedClickListener {
                // Only states -1, 7 and 0 forward the tap; every other state, including 1 through
                // 6, ignores it.
                if (current.downloadState == -1 || current.downloadState == 7 || current.downloadState == 0) {
                    onClick(current)
                }
            }

        }

        fun bind(data: VideoItem) {
            current = data
            binding.anthologyName.text = current.anthologyName

            // States 2 to 6 share the in-progress icon; any value not listed, including -1, 0 and
            // 7, gets the not-downloaded icon.
            when (current.downloadState) {
                1 -> {
                    binding.downloadStatus.setImageResource(R.drawable.ic_downloaded_state)
                }

                2,
                3,
                4,
                5,
                6 -> {
                    binding.downloadStatus.setImageResource(R.drawable.ic_downloading_state)
                }

                else -> {
                    binding.downloadStatus.setImageResource(R.drawable.ic_un_download_state)
                }
            }
        }

    }

    inner class DescendingAnthologyComparator : Comparator<VideoItem> {
        override fun compare(o1: VideoItem, o2: VideoItem): Int {
            return compareValues(o2.anthologyPosition, o1.anthologyPosition)
        }
    }

    inner class AscendingAnthologyComparator : Comparator<VideoItem> {
        override fun compare(o1: VideoItem, o2: VideoItem): Int {
            return compareValues(o1.anthologyPosition, o2.anthologyPosition)
        }
    }

    /**
     * sortedWith returns a new, stably sorted list, so items with equal anthologyPosition keep
     * their relative order before it is assigned back to data.
     */
    fun sortByPosition(isAscending: Boolean) {
        data = (
            if (isAscending) {
                data.sortedWith(AscendingAnthologyComparator())
            } else {
                data.sortedWith(DescendingAnthologyComparator())
            }
        )
    }
}
