/*
 * Lists topics in search results. Each row shows the topic name with a leading # and either its
 * discussion count or a new-topic label. The holder does not navigate itself; it passes the row's
 * topic name to the onClick lambda given to the adapter. The adapter hands that lambda to every
 * holder through onCreateViewHolder. Rows are filled from the Topic at the bound position in the
 * inherited data list.
 */
package com.welmerel.cartoon.ui.adapter.topic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.databinding.ItemTopicForSearchBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.util2.setDebouncedClickListener

class SearchTopicAdapter(
    private val onClick: (topic: String) -> Unit
) : BaseAdapter<Topic, SearchTopicAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchTopicAdapter.ViewHolder {
        return ViewHolder(
            binding = ItemTopicForSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClick = onClick
        )
    }

    override fun onBindViewHolder(
        holder: SearchTopicAdapter.ViewHolder,
        position: Int
    ) {
        val data: Topic = this.data[position]
        holder.bind(data)
    }

    class ViewHolder(
        val binding: ItemTopicForSearchBinding,
        private val onClick: (topic: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Overwritten by each bind, so the click listener set once in init reports the topic shown
         * now rather than the first one bound.
         */
        private  lateinit var current: Topic


        init {
            // Only the name is passed, not the id, so the receiver cannot tell an existing topic
            // from an unsaved one by this argument alone.
            itemView.setDebouncedClickListener {
                onClick(
                    current.topic
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: Topic) {
            this.current = data
            binding.topicNameText.text = "#${data.topic}"
            // A topicId of -1 gets the new-topic label instead of a count; a Topic with id 7 and
            // amount 12 instead has 12 formatted into the count string.
            if (data.topicId == -1) {
                binding.discussCountText.text =
                    itemView.context.getString(R.string.searchtopic_new_topic)
            } else {
                binding.discussCountText.text =
                    itemView.context.getString(R.string.searchtopic_topic_discuss_num_format)
                        .format(data.amount)
            }
        }
    }
}
