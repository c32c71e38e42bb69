/*
 * Shows the user's play records as a list. Each row binds one ViewHistory entry to an inflated
 * item layout that shows its cover, title and formatted progress. Tapping a row opens the video
 * detail screen for that entry's uid, tagged with the my-view-history page source.
 * onBindViewHolder hands the entry at the bound position to the holder, which keeps it in current
 * so that the click listener, set once when the holder is created, acts on whichever entry was
 * bound last.
 */
package com.welmerel.cartoon.ui.adapter.my

import app.analytics2.PageSource
import app.util2.loadUrl
import app.util2.formatDuration
import app.util2.setDebouncedClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ItemViewHistoryNewBinding
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

/**
 * 功能描述: 播放记录
 */
class ViewHistoryAdapter : BaseAdapter<ViewHistory, ViewHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemViewHistoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(private val binding: ItemViewHistoryNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // current is read when the click happens, not when the listener is set, so a click
            // before the first bind would throw UninitializedPropertyAccessException.
            itemView.setDebouncedClickListener {
                VideoDetailActivity.start(itemView.context, current.uid, PageSource.MY_VIEW_HISTORY)
            }
        }
        private lateinit var current: ViewHistory
        fun bind(data: ViewHistory) {
            current = data

            binding.ivCover.loadUrl(data.cover, placeholder = R.drawable.ic_placeholder_horizontal)
            binding.tvTime.text = formatDuration(data.progress)
            binding.tvVideoName.text = data.title
        }
    }
}
