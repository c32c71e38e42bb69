/*
 * Supplies a footer row for the daily schedule whose view-all text opens the video filter screen.
 * The row carries no item data, so binding does nothing and all behaviour is wired when the holder
 * is created.
 */
package com.welmerel.cartoon.ui.adapter.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.databinding.ItemDailyScheuleFooterBinding
import com.welmerel.cartoon.ui.activity.FilterVideosActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.util2.setDebouncedClickListener

class DailyScheduleFooterAdapter : BaseAdapter<Any, DailyScheduleFooterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDailyScheuleFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Left empty because the footer shows nothing that depends on its position or an item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    class ViewHolder(binding: ItemDailyScheuleFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvDailyScheduleFooterViewAll.setDebouncedClickListener {
                FilterVideosActivity.start(binding.tvDailyScheduleFooterViewAll.context)
            }
        }
    }
}
