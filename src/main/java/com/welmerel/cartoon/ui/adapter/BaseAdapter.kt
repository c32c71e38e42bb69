/*
 * Keeps a RecyclerView adapter's rows in one mutable list. Assigning data replaces every row and
 * redraws the whole list, while addItems appends rows and announces only the inserted range.
 */
package com.welmerel.cartoon.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {
    val items = mutableListOf<T>()

    var data: List<T>
        get() = items
        @SuppressLint("NotifyDataSetChanged")
        @JvmName("assignData")
        set(newData) {
            items.clear()
            items.addAll(newData)
            notifyDataSetChanged()
        }

    /** The same as assigning [data], for callers that set it by call. */
    fun setData(newData: List<T>) {
        data = newData
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItems(newData: List<T>) {
        val lastPosition = items.size
        items.addAll(newData)
        // New rows start at the old size, so appending 3 items to 5 announces positions 5 to 7.
        notifyItemRangeInserted(lastPosition, newData.size)
    }

    override fun getItemCount(): Int  = items.size
}
