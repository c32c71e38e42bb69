/*
 * Shows view-history entries in a list where a tap either opens the entry's detail screen or, in
 * selection mode, toggles that entry's selected flag. The flag is stored on the ViewHistory
 * objects themselves, so setAllSelected, setSelectionMode and getSelectedItems all read or write
 * the same entries that setData put into items. Bulk changes redraw every row, and single toggles
 * redraw one.
 */
package com.welmerel.cartoon.ui.adapter.history

import app.analytics2.PageSource
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ItemViewHistoryBinding
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import app.util2.formatDuration
import app.util2.formatRelativeTime
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class ViewHistoryAdapter : RecyclerView.Adapter<ViewHistoryAdapter.ViewHolder>() {
    val items = mutableListOf<ViewHistory>()
    private var selectionMode = false

    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelected(selected: Boolean) {
        for (item in items) {
            item.selected = selected
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(selected: Boolean) {
        // Switching mode in either direction clears every selection, so a new selection session
        // starts empty.
        this.selectionMode = selected
        for (item in items) {
            item.selected = false
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        binding.root.setDebouncedClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // a holder is reused for different rows.
            val position = holder.absoluteAdapterPosition
            if (selectionMode) {
                items[position].selected = !items[position].selected
                // Only the toggled row is redrawn, which refreshes its selected state.
                notifyItemChanged(position)
            } else {
                VideoDetailActivity.start(
                    binding.root.context,
                    items[position].uid,
                    PageSource.VIEW_HISTORY
                )
            }
        }
        // This empty listener takes taps on the share icon so they do not reach the root listener
        // and open or toggle the item.
        binding.ivShare.setDebouncedClickListener {
            // Intercepts the click so it does not open the item
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, selectionMode)
    }

    fun getSelectedItems(): List<ViewHistory> {
        val selectedItems = mutableListOf<ViewHistory>()
        for (item in items) {
            if (item.selected) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ViewHistory>) {
        // Clearing first makes this a full replacement rather than an append.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemViewHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(viewHistory: ViewHistory, selectionMode: Boolean) {
            binding.run {
                // The row's selected state comes from the entry's flag on every bind, so a reused
                // view never keeps another entry's selection.
                root.isSelected = viewHistory.selected
                ivCover.loadUrl(viewHistory.cover, placeholder = R.drawable.ic_placeholder_vertical)
                tvName.text = viewHistory.title
                tvAnthology.text = viewHistory.subTitle
                // When progress equals total, the row shows the completed text. Otherwise it shows
                // both values passed through formatDuration and joined by " / ".
                tvWatchProgress.text =
                    if (viewHistory.progress == viewHistory.total) root.context.resources.getString(R.string.vh_view_completed) else "${formatDuration(viewHistory.progress)} / ${formatDuration(viewHistory.total)}"
                tvTime.text = formatRelativeTime(viewHistory.timestamp)
                // The check view is visible only in selection mode, whatever the entry's selected
                // flag is.
                viewCheck.isVisible = selectionMode
            }
        }
    }
}
