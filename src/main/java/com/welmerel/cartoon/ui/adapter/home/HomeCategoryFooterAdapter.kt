/*
 * Shows footer rows whose items are typed Any and never read: every row inflates the same footer
 * layout, and its "view all" text opens FilterVideosActivity. All behaviour is wired once when
 * each holder is created, so binding has nothing to do.
 */
package com.welmerel.cartoon.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.databinding.ItemHomeCategoryFooterBinding
import com.welmerel.cartoon.ui.activity.FilterVideosActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class HomeCategoryFooterAdapter :
    BaseAdapter<Any, RecyclerView.ViewHolder>() {

    class ViewHolder(binding: ItemHomeCategoryFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Uses the clicked view's own context, so the holder needs no reference back to the
            // adapter or an activity.
            binding.tvHomeCategoryFooterViewAll.setDebouncedClickListener {
                FilterVideosActivity.start(binding.tvHomeCategoryFooterViewAll.context)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeCategoryFooterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Left empty because the footer shows no per-item data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
