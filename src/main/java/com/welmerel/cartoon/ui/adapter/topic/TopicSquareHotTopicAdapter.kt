/*
 * Binds topics for the topic-square hot list and shows only each name prefixed with #.
 * onBindViewHolder takes the Topic at the position from the inherited data list and passes it to
 * the holder. The holder stores it for its click listener, attached once in init, which opens
 * TopicDetailActivity with that topic's id and name.
 */
package com.welmerel.cartoon.ui.adapter.topic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.databinding.ItemTopicSquareHotTopicBinding
import com.welmerel.cartoon.ui.activity.TopicDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.util2.setDebouncedClickListener

/**
 *【单个话题】热门话题推荐适配器对象
 */
class TopicSquareHotTopicAdapter : BaseAdapter<Topic,TopicSquareHotTopicAdapter.ViewHolder> (){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemTopicSquareHotTopicBinding.inflate(
                LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Topic = this.data[position]
        holder.bind(data)
    }

    class ViewHolder(private val binding: ItemTopicSquareHotTopicBinding):
        RecyclerView.ViewHolder(binding.root){

        /**
         * Overwritten by each bind, so the click opens the topic the recycled holder displays now,
         * not the first one it showed.
         */
        private lateinit var current: Topic

        init {
            itemView.setDebouncedClickListener {
                val context:Context = itemView.context
                TopicDetailActivity.start(
                    context = context,topicId = current.topicId,topicName = current.topic)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: Topic) {
            this.current = data
            // Only the name is bound here; neither a rank nor the topic's amount is shown in this
            // layout.
            binding.rootTextAlias.text = "#${data.topic}"
        }

    }
}
