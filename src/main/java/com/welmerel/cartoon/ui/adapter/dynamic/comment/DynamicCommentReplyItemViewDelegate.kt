/*
 * Shows one reply to a comment as a RecyclerView row through the multitype ItemViewDelegate. The
 * delegate inflates the row binding and passes both callbacks to each ViewHolder. Click listeners
 * are set once per holder, while bind stores the reply, so a click acts on whatever reply the row
 * shows at that moment. Both clicks are debounced and wrapped in LoginGate.runIfLoggedIn. A row
 * click sends the reply and its adapter position to onReply, and the report icon sends the reply
 * to onReport.
 */
package com.welmerel.cartoon.ui.adapter.dynamic.comment

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.LoginGate
import app.util2.ResourceUtil
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReply
import com.welmerel.cartoon.databinding.ItemDynamicCommentReplyBinding
import com.drakeet.multitype.ItemViewDelegate

class DynamicCommentReplyItemViewDelegate(
    private val onReply: (DynamicCommentReply, Int) -> Unit,
    private val onReport: (DynamicCommentReply) -> Unit
) :
    ItemViewDelegate<DynamicCommentReply, DynamicCommentReplyItemViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            ItemDynamicCommentReplyBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            onReply,
            onReport
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: DynamicCommentReply,
    ) {
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemDynamicCommentReplyBinding,
        private val onReply: (DynamicCommentReply, Int) -> Unit,
        private val onReport: (DynamicCommentReply) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind; a click that arrived before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var current: DynamicCommentReply

        init {
            binding.rootLayout.setDebouncedClickListener {
                LoginGate.runIfLoggedIn {
                    // The position is read at click time, so it matches the row's current place.
                    // If the holder has been removed, it is RecyclerView.NO_POSITION.
                    onReply(current, absoluteAdapterPosition)
                }
            }
            binding.ivReport.setDebouncedClickListener {
                LoginGate.runIfLoggedIn {
                    onReport(current)
                }
            }
        }

        /** Builds "reply <nickName>：<content>" with the prefix up to the colon colored. */
        fun buildReplyText(nickName: String, content: String): SpannableStringBuilder {
            val spannable =
                SpannableStringBuilder(
                    itemView.context.getString(R.string.dd_reply) + nickName + "：" + content
                )
            // The span ends right after the full-width colon. For nickName "Ann" and content "hi",
            // the reply prefix, "Ann" and "：" are colored, and "hi" keeps the default color.
            spannable.setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(R.color.ct_nfuck)),
                0,
                (itemView.context.getString(R.string.dd_reply) + nickName + "：").length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return spannable
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: DynamicCommentReply) {
            current = data
            binding.ivAvatar.loadUrl(data.user.avatar, placeholder = R.drawable.ic_placeholder_circle)
            binding.tvNickname.text = data.user.nickName
            binding.ivLevel.setImageDrawable(data.user.getLevelIcon())
            // Without a targetUser, the plain content is shown with no prefix.
            binding.tvComment.text = data.targetUser?.let {
                buildReplyText(it.nickName, data.content)
            } ?: data.content
            binding.tvTime.text = data.getCreateTimeDesc()
        }
    }
}
