/*
 * Lists local video items by anthology name and tracks one selected row, which is shown through
 * the root view's selected state. A tap reports the item and its position to onClick, but the
 * highlight moves only when setSelectedPosition is called, which redraws the old and new rows.
 */
package com.welmerel.cartoon.ui.adapter.download

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.databinding.ItemLocalVideoBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import com.xh.videodownload.db.VideoItem

class LocalVideoAdapter(private val onClick: (VideoItem, Int) -> Unit) : BaseAdapter<VideoItem, LocalVideoAdapter.ViewHolder>() {

    /**
     * Starts at -1, so no row matches in onBindViewHolder until setSelectedPosition is called.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        if (selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemLocalVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(itemBinding)
        viewHolder.itemView.setOnClickListener {
            val absoluteAdapterPosition = viewHolder.absoluteAdapterPosition
            // Ignores taps on a holder with no adapter position and taps on the row that is
            // already selected.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION && selectedPosition != absoluteAdapterPosition) {
                onClick(data[absoluteAdapterPosition], absoluteAdapterPosition)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], selectedPosition == position)
    }

    class ViewHolder(private val binding: ItemLocalVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: VideoItem, isSelected: Boolean) {
            binding.root.isSelected = isSelected
            binding.tvLocalVideoName.text = data.anthologyName
        }
    }
}
