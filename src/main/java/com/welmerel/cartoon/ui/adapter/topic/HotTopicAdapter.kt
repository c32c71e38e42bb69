/*
 * Shows a ranked list of topic cards. onCreateViewHolder inflates one ItemHotTopicBinding row per
 * holder. onBindViewHolder takes the Topic at that position from the inherited data list and
 * passes it to the holder's bind. The holder keeps that Topic so that its click listener, attached
 * once in init, opens TopicDetailActivity with the topic's id and name.
 */
package com.welmerel.cartoon.ui.adapter.topic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.databinding.ItemHotTopicBinding
import com.welmerel.cartoon.ui.activity.TopicDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.util2.setDebouncedClickListener

/**
 *【单个话题】热门话题推荐卡片适配器对象
 */
class HotTopicAdapter : BaseAdapter<Topic, HotTopicAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotTopicAdapter.ViewHolder {
        return ViewHolder(
            ItemHotTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: HotTopicAdapter.ViewHolder,
        position: Int
    ) {
        val data: Topic = this.data[position]
        holder.bind(data)
    }

    class ViewHolder(val binding: ItemHotTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned on every bind, and the click listener reads it when the click happens, so a
         * recycled holder opens the topic it shows now.
         */
        private lateinit var current:Topic


        init {
            itemView.setDebouncedClickListener {
                val context = itemView.context
                TopicDetailActivity.start(
                    context = context,
                    topicId = current.topicId,
                    topicName = current.topic,
                )
            }
        }


        @SuppressLint("SetTextI18n")
        fun bind(data: Topic) {
            this.current = data
            // The rank is one-based, so the holder at adapter position 0 displays "1" and position
            // 4 displays "5".
            binding.tvNo.text = "${absoluteAdapterPosition + 1}"
            binding.tvTopic.text = "#${data.topic}"
            // The discussion count is formatted into a localized template rather than joined to
            // the text directly.
            binding.tvDiscussionCount.text = itemView.context.getString(
                R.string.ht_hot_topic_discuss_num_format
            ).format(data.amount)
        }
    }
}
