/*
 * Shows related videos as a list of names and highlights the row whose videoId equals the id
 * passed to the constructor. Clicking any other row asks the hosting VideoDetailActivity to switch
 * to that row's video id. Because that id is a fixed constructor value, the highlight only moves
 * when the data changes or a new adapter is created.
 */
package com.welmerel.cartoon.ui.adapter.videodetail.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.databinding.ItemRelevancyVideoBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class RelevancyVideoAdapter(private val currentVideoId: String) :
    BaseAdapter<VideoDetailInfo.RelevancyVideo, RelevancyVideoAdapter.ViewHolder>() {

    /**
     * ViewHolder
     */
    class ViewHolder(val binding: ItemRelevancyVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The click handler is attached once per holder, so it reads the row's position at click
         * time rather than capturing one; a row no longer in the adapter gives NO_POSITION and is
         * ignored. The local currentVideoId below shadows the field, which is why the field needs
         * this@. A click on the highlighted video does nothing, and so does any click when the
         * context is not a VideoDetailActivity.
         */
        return ViewHolder(
            ItemRelevancyVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).also { holder ->
            holder.itemView.setDebouncedClickListener(block = {
                //被点击的视频的id
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setDebouncedClickListener
                val currentVideoId = data[position].videoId
                if (this@RelevancyVideoAdapter.currentVideoId != currentVideoId) {
                    (holder.itemView.context as? VideoDetailActivity)?.switchVideo(currentVideoId)
                }
            })
        }
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.textView.apply {
            text = item.name
            // Every row whose videoId matches is highlighted, so duplicate ids would highlight
            // several rows.
            isSelected = item.videoId == currentVideoId
        }
    }
}
