/*
 * Shows partitions as a single-choice list. A row tap goes through select(), which records the
 * position, rebinds every row so only that one is marked selected, and reports the position to
 * onSelect. The selected index starts at -1, which means nothing is selected, and
 * getSelectedPartition returns null for it.
 */
package com.welmerel.cartoon.ui.adapter.dynamic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.data.http.dynamic.DynamicPartition
import com.welmerel.cartoon.databinding.ItemDynamicPartitionBinding

class DynamicPartitionAdapter(private val onSelect: (Int) -> Unit) :
    RecyclerView.Adapter<DynamicPartitionAdapter.ViewHolder>() {

    private val partitions = mutableListOf<DynamicPartition>()
    /**
     * setData keeps this index. After new data it therefore points at whatever partition now sits
     * there, or at none if the list became shorter.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun select(position: Int) {
        // Re-tapping the selected row does nothing, so onSelect fires only on a change. Example:
        // with 2 selected, select(2) is ignored, while select(0) moves the selection and calls
        // onSelect(0).
        if (position >= 0 && position < partitions.size && position != selectedPosition) {
            selectedPosition = position
            // A full refresh rebinds both the previously selected row and the newly selected one.
            notifyDataSetChanged()
            onSelect(position)
        }
    }

    override fun getItemCount(): Int = partitions.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDynamicPartitionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding) { position ->
            select(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = partitions[position]
        holder.bind(data, position == selectedPosition)
    }

    fun getSelectedPartition(): DynamicPartition? {
        return if (selectedPosition >= 0 && selectedPosition < partitions.size) {
            partitions[selectedPosition]
        } else {
            null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<DynamicPartition>) {
        partitions.clear()
        partitions.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemDynamicPartitionBinding,
        private val onSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onSelect(absoluteAdapterPosition)
            }
        }

        fun bind(data: DynamicPartition, selected: Boolean) {
            binding.tvTitle.text = data.name
            // This is set on every bind, so a recycled row never keeps a stale highlight.
            itemView.isSelected = selected
        }
    }
}
