/*
 * Shows a list of VideoQuarter entries as selectable text items and reports taps through a
 * callback. The adapter holds one selected index, and setting it rebinds every row. A row's text
 * is marked selected only when its position equals that index. Each holder keeps the item it last
 * bound, so the debounced click listener, attached once when the holder is created, passes the
 * current item rather than the one the view first showed.
 */
package com.welmerel.cartoon.ui.adapter.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.filter.VideoQuarterList
import com.welmerel.cartoon.databinding.ItemVideoQuarterBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class VideoQuarterAdapter(
    private val onClick: (value: VideoQuarterList.VideoQuarter) -> Unit,
) : BaseAdapter<VideoQuarterList.VideoQuarter, VideoQuarterAdapter.ViewHolder>() {
    /**
     * Starts at NO_POSITION, so no row matches it and none is shown selected until a caller
     * assigns an index.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoQuarterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], selectedPosition == position)
    }

    class ViewHolder(
        private val binding: ItemVideoQuarterBinding,
        private val onClick: (value: VideoQuarterList.VideoQuarter) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var current: VideoQuarterList.VideoQuarter

        init {
            /** 触发按钮点击事件 */
            itemView.setDebouncedClickListener {
                onClick(current)
            }
        }

        fun bind(data: VideoQuarterList.VideoQuarter, isSelected: Boolean) {
            this.current = data
            binding.rootTextAlias.text = data.getQuarterName()
            binding.rootTextAlias.isSelected = isSelected
        }
    }
}
