/*
 * Lists Danmu entries in a RecyclerView, diffing lists by createTime for identity and equals for
 * content. Each bind writes the name, a relative creation time and the anthology value through
 * resource format strings. The danmu text goes to a content view that is first given a three-line
 * collapse limit and a width of screen width minus a companion-held padding. That padding is
 * computed once and shared by every ViewHolder.
 */
package com.welmerel.cartoon.ui.adapter.my

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util2.ScreenUtils
import app.util2.formatRelativeTime
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.my.post.Danmu
import com.welmerel.cartoon.databinding.ItemPostDanmuBinding

class PostDanmuAdapter : ListAdapter<Danmu, PostDanmuAdapter.ViewHolder>(DiffCallback) {

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<Danmu>() {
            /**
             * Danmu entries with equal createTime are seen as one row, so duplicates can be paired
             * wrongly when the list changes.
             */
            override fun areItemsTheSame(oldItem: Danmu, newItem: Danmu): Boolean =
                oldItem.createTime == newItem.createTime

            override fun areContentsTheSame(oldItem: Danmu, newItem: Danmu): Boolean =
                oldItem == newItem
        }

        /**
         * Computed once from ScreenUtils.dp2px(64) when the companion is first used, then reused
         * by every bind.
         */
        private val horizontalPadding = ScreenUtils.dp2px(32 * 2)
    }

    /**
     * 创建 ViewHolder
     * 
     * 负责从 Layout XML 中初始化 Item 的视图对象。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPostDanmuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * 绑定数据
     * 
     * 负责将具体数据映射到已创建的 ViewHolder 中。
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * ViewHolder 类
     * 
     * 持有 Item 视图的绑定对象。
     */
    class ViewHolder(val binding: ItemPostDanmuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindContent(text: String) {
            with(binding.tvDanmuContent) {
                // With a screen width of 1080 and a padding of 192, the view gets 888. Both
                // settings are applied before setContent is called with the text.
                setInitWidth(ScreenUtils.getScreenWidth() - horizontalPadding)
                setCollapseLines(3)
                setContent(text)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: Danmu) {
            with(binding) {
                tvVideoName.text = data.name
                tvCreateTime.text = itemView.context.getString(R.string.userpost_post_time_format).format(formatRelativeTime(data.createTime))
                // The anthology value fills the resource pattern through String.format, just as
                // the time does above.
                tvAnthology.text = itemView.context.getString(R.string.userpost_video_anthology_format).format(data.anthology)
                bindContent(data.content)
            }
        }
    }
}
