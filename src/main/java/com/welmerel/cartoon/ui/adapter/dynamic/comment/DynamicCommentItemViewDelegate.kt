/*
 * Shows each DynamicComment as a list row through the MultiType ItemViewDelegate contract. The
 * delegate inflates a binding for each holder and hands it the reply and report callbacks. Binding
 * only copies comment fields into views. Click listeners are set once per holder and read the
 * comment bound most recently, so a recycled holder acts on the item it now shows.
 */
package com.welmerel.cartoon.ui.adapter.dynamic.comment

import app.config.LoginGate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicComment
import com.welmerel.cartoon.databinding.ItemDynamicCommentBinding
import com.drakeet.multitype.ItemViewDelegate
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class DynamicCommentItemViewDelegate(
    private val onReply: (DynamicComment, Int) -> Unit,
    private val onReport: (DynamicComment) -> Unit
) : ItemViewDelegate<DynamicComment, DynamicCommentItemViewDelegate.ViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val binding =
            ItemDynamicCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        // The callbacks go to each holder so the listeners set in init can call them directly.
        return ViewHolder(binding, onReply, onReport)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DynamicComment) {
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemDynamicCommentBinding,
        private val onReply: (DynamicComment, Int) -> Unit,
        private val onReport: (DynamicComment) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only bind sets this; a click before the first bind would read an uninitialized lateinit
         * and throw.
         */
        private lateinit var current: DynamicComment

        init {
            binding.ivReport.setDebouncedClickListener {
                LoginGate.runIfLoggedIn {
                    onReport.invoke(current)
                }
            }
            binding.replyView.setDebouncedClickListener {
                LoginGate.runIfLoggedIn {
                    // The position is read when the click happens, not at bind time, so it
                    // reflects later inserts or removals. RecyclerView returns NO_POSITION (-1)
                    // when the holder is detached.
                    onReply.invoke(current, absoluteAdapterPosition)
                }
            }
        }

        fun bind(item: DynamicComment) {
            this.current = item
            binding.ivAvatar.loadUrl(item.user.avatar, placeholder = R.drawable.ic_placeholder_circle)
            binding.tvNickname.text = item.user.nickName
            binding.ivLevel.setImageDrawable(item.user.getLevelIcon())
            binding.tvComment.text = item.content
            binding.tvTime.text = item.getCreateTimeDesc()
        }

    }
}
