/*
 * Renders the footer row under a comment's reply list in a MultiType RecyclerView adapter, showing
 * an expand button, a collapse button or a progress bar depending on the footer's next, count,
 * hasMore() and isLoading values. The delegate inflates the binding and hands both callbacks to
 * each ViewHolder. Each ViewHolder wires its clicks once and stores the bound item, so each click
 * reports the latest item and its adapter position.
 */
package com.welmerel.cartoon.ui.adapter.videodetail.comment

import com.drakeet.multitype.ItemViewDelegate
import app.util2.setDebouncedClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReplyFooter
import com.welmerel.cartoon.databinding.ItemDouyinVideoCommentReplyFooterBinding

/** 抖音视频详情：评论回复列表底部的"展开更多/收起"footer ViewDelegate */
class DouyinCommentReplyFooterItemViewDelegate(
    private val onExpand: (DouyinCommentReplyFooter, position: Int) -> Unit,
    private val onCollapse: (DouyinCommentReplyFooter, position: Int) -> Unit,
)  : ItemViewDelegate<DouyinCommentReplyFooter, DouyinCommentReplyFooterItemViewDelegate.ViewHolder>() {

    class ViewHolder(
        private val binding: ItemDouyinVideoCommentReplyFooterBinding,
        private val onExpand: (DouyinCommentReplyFooter, position: Int) -> Unit,
        private val onCollapse: (DouyinCommentReplyFooter, position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in bindData, so bindData must run before any click reaches these listeners.
         */
        private lateinit var current: DouyinCommentReplyFooter

        /**
         * Listeners are set once per holder rather than on every bind, and read current and
         * absoluteAdapterPosition at click time, so a recycled holder reports its newest item and
         * position.
         */
        init {
            binding.tvExpand.setDebouncedClickListener {
                onExpand(current, absoluteAdapterPosition)
            }

            binding.tvCollapse.setDebouncedClickListener {
                onCollapse(current, absoluteAdapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: DouyinCommentReplyFooter) {
            current = data

            // next 为 "0" 时显示回复总数，否则显示"展开更多回复"
            if (data.next == "0") {
                val formatCount: String = itemView.context.getString(R.string.vd_reply_num_format)
                // count is substituted into the vd_reply_num_format pattern.
                binding.tvExpand.text = String.format(formatCount, data.count)
            }else{
                binding.tvExpand.text = itemView.context.getString(R.string.vd_expand_more_reply)
            }

            // 展开按钮：有更多且非加载中时显示
            binding.tvExpand.visibility = if(data.hasMore()&&!data.isLoading) View.VISIBLE else View.GONE
            // 收起按钮：next 为 "0" 或加载中时隐藏
            binding.tvCollapse.visibility = if (data.next == "0"||data.isLoading) View.GONE else View.VISIBLE
            // While loading, only the progress bar shows. Example: next "0", hasMore() true and
            // not loading shows the count-labelled expand button and hides collapse.
            binding.pb.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemDouyinVideoCommentReplyFooterBinding.inflate(layoutInflater, parent, false)
        // Every holder receives the same two callbacks from the delegate.
        return ViewHolder(binding, onExpand, onCollapse)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DouyinCommentReplyFooter) {
        holder.bindData(item)
    }
}
