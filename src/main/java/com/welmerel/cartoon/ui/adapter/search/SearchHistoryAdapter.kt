/*
 * Keeps its own list of search-history strings and shows one row per entry. Tapping a row passes
 * its string to onSelect. Tapping the row's close view passes the string to onRemove, then drops
 * it locally. setData replaces the whole list by copying the given entries.
 */
package com.welmerel.cartoon.ui.adapter.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter(
    private val onSelect: (String) -> Unit,
    private val onRemove: (String) -> Unit
) : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {
    /**
     * Rows index this list by adapter position, so it must stay in step with what the RecyclerView
     * has been told.
     */
    private val history = mutableListOf<String>()
    class ViewHolder(
        val binding: ItemSearchHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val viewHolder = ViewHolder(binding)
        // Listeners are attached once per holder and read the position at click time, because the
        // holder is rebound to other rows.
        viewHolder.binding.root.setOnClickListener {
            if (viewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val historyString = history[viewHolder.absoluteAdapterPosition]
            onSelect(historyString)
        }
        viewHolder.binding.close.setOnClickListener {
            val position = viewHolder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // onRemove receives the string before it is removed here, and the full refresh redraws
            // every row.
            onRemove(history[position])
            history.removeAt(position)
            notifyDataSetChanged()
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.text.text = history[position]
    }

    override fun getItemCount(): Int {
        return history.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>) {
        // Clearing before adding means duplicates in data are kept, but old entries never linger.
        history.clear()
        history.addAll(data)
        notifyDataSetChanged()
    }
}
