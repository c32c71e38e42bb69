/*
 * Shows recommendation cards as cover images, and routes a tap by the card's jumpType. A jumpType
 * of 0 opens the recommended videos screen and 1 opens the topic square. Any other value shows a
 * long toast with a string resource. Each holder records the item from its last bind, so the
 * listener set once in init acts on the current card.
 */
package com.welmerel.cartoon.ui.adapter.dynamic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.DynamicRecommend
import com.welmerel.cartoon.databinding.ItemDynamicRecommendBinding
import com.welmerel.cartoon.ui.activity.RecommendVideosActivity
import com.welmerel.cartoon.ui.activity.TopicSquareActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.ui.ToastUtil
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class DynamicRecommendAdapter : BaseAdapter<DynamicRecommend, DynamicRecommendAdapter.ViewHolder> () {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDynamicRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindRecommend(data[position])
    }
    class ViewHolder(private val binding: ItemDynamicRecommendBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned in bindRecommend; the click handler reads it, so the holder must be bound
         * before a tap.
         */
        private lateinit var current: DynamicRecommend

        init {
            itemView.setDebouncedClickListener {
                // For example, a card with jumpType 2 opens no screen and only shows the toast.
                when (current.jumpType) {
                    0 -> {
                        RecommendVideosActivity.start(itemView.context)
                    }
                    1 -> {
                        TopicSquareActivity.start(itemView.context)
                    }
                    else -> {
                        ToastUtil.showLong(itemView.context.getString(R.string.dl_update_app_to_the_latest))
                    }
                }
            }
        }

        fun bindRecommend(data: DynamicRecommend) {
            // Kept so that the listener set once in init follows the item the recycled holder now
            // displays.
            current = data
            binding.ivCover.loadUrl(data.cover)
        }
    }
}
