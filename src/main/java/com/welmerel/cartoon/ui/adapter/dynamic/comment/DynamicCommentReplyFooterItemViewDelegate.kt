/*
 * Renders the footer row under a comment's replies in a MultiType list, showing an expand label, a
 * collapse label or a progress bar. The delegate inflates the binding and passes both callbacks to
 * each holder. The holder sets its click listeners once and reads the footer stored by the latest
 * bind, so bind must run before a click is handled. Each click reports that footer with the
 * holder's absolute adapter position.
 */
package com.welmerel.cartoon.ui.adapter.dynamic.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyFooter
import com.welmerel.cartoon.databinding.ItemDynamicCommentReplyFooterBinding
import com.drakeet.multitype.ItemViewDelegate
import app.util2.setDebouncedClickListener

class DynamicCommentReplyFooterItemViewDelegate(
    private val onExpand: (footer: DynamicCommentReplyFooter, position: Int) -> Unit,
    private val onCollapse: (footer: DynamicCommentReplyFooter, position: Int) -> Unit
) : ItemViewDelegate<DynamicCommentReplyFooter, DynamicCommentReplyFooterItemViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemDynamicCommentReplyFooterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding, onExpand, onCollapse)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: DynamicCommentReplyFooter
    ) {
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemDynamicCommentReplyFooterBinding,
        private val onExpand: (DynamicCommentReplyFooter, Int) -> Unit,
        private val onCollapse: (DynamicCommentReplyFooter, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on every bind because holders are recycled, so a click always refers to the row
         * currently shown.
         */
        private lateinit var current: DynamicCommentReplyFooter

        init {
            binding.tvExpand.setDebouncedClickListener {
                onExpand(current, absoluteAdapterPosition)
            }
            binding.tvCollapse.setDebouncedClickListener {
                onCollapse(current, absoluteAdapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: DynamicCommentReplyFooter) {
            current = data

            // Only a next value of exactly "0" selects the counted expand label and hides
            // collapse; any other value gets the plain label.
            val notExpanded = data.next == "0"

            if (notExpanded) {
                // The format resource is filled with data.count, so a count of 5 goes into the
                // string's placeholder.
                binding.tvExpand.text = String.format(
                    itemView.context.getString(R.string.dd_expand_comments_format),
                    data.count
                )
            } else {
                binding.tvExpand.text = itemView.context.getString(R.string.dd_expand_comments)
            }

            // While loading, both labels are hidden and only the progress bar shows, which keeps
            // the row from being clicked again mid-request.
            binding.tvExpand.isVisible = data.hasMore() && !data.isLoading
            binding.tvCollapse.isVisible = !notExpanded && !data.isLoading
            binding.pb.isVisible = data.isLoading
        }
    }
}
