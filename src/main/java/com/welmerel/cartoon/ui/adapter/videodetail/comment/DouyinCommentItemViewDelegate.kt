/*
 * Shows one comment row in a multitype RecyclerView list: avatar, nickname, level, text, time,
 * like count and a like icon and colour. The delegate inflates the binding and passes each item to
 * the holder, which keeps the last bound comment so its click handlers act on the row now shown.
 * Reply and like taps are debounced and wrapped in LoginGate.runIfLoggedIn. Reply goes to the
 * constructor callback, while like changes the comment's own fields and views and sends the change
 * on a background coroutine.
 */
package com.welmerel.cartoon.ui.adapter.videodetail.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import app.api.EmptyData
import app.config.LoginGate
import app.util2.Logger
import app.util2.NumberFormatter
import app.util2.ResourceUtil
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinComment
import com.welmerel.cartoon.databinding.ItemDouyinVideoCommentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * onReply receives the tapped comment and the holder's absolute adapter position; the caller
 * decides what a reply does.
 */
class DouyinCommentItemViewDelegate(
    private val onReply: (DouyinComment, Int) -> Unit
) : ItemViewDelegate<DouyinComment, DouyinCommentItemViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemDouyinVideoCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding, onReply)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DouyinComment) {
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemDouyinVideoCommentBinding,
        private val onReply: (DouyinComment, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned on every bind because holders are recycled; a tap before the first bind would
         * throw UninitializedPropertyAccessException.
         */
        private lateinit var current: DouyinComment

        init {
            binding.replyView.setDebouncedClickListener {
                LoginGate.runIfLoggedIn {
                    // The position is read at tap time, so it can be RecyclerView.NO_POSITION (-1)
                    // if the row has just been removed.
                    onReply(current, absoluteAdapterPosition)
                }
            }

            binding.likeState.setDebouncedClickListener {
                LoginGate.runIfLoggedIn {
                    toggleLike(current)
                }
            }
        }

        /**
         * The UI changes at once without waiting for the report, so it stays toggled even if the
         * request fails; e.g. an unliked comment with 12 applauds becomes 13, status 1 and yellow.
         */
        private fun toggleLike(comment: DouyinComment) {
            if (comment.isLike) {
                reportLikeStateChange(comment.commentId, false)
                comment.applaudCount--
                comment.applaudStatus = 0
                binding.likeNum.setTextColor(ResourceUtil.getColor(R.color.ct_nfuck))
                binding.likeState.setImageResource(R.drawable.ic_unlike)
            } else {
                reportLikeStateChange(comment.commentId, true)
                comment.applaudCount++
                comment.applaudStatus = 1
                binding.likeNum.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                binding.likeState.setImageResource(R.drawable.ic_like)
            }
            binding.likeNum.text = NumberFormatter.formatCount(comment.applaudCount)
        }

        // Reported in the background; failures are only logged.
        private fun reportLikeStateChange(commentId: Long, isLike: Boolean) {
            // GlobalScope is not tied to the view, so the request keeps running after the row is
            // recycled or the screen closes.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    EmptyData.submitApplaud(commentId, isLike)
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
        }

        fun bind(data: DouyinComment) {
            this.current = data
            binding.apply {
                ivAvatar.loadUrl(
                    imageUrl = data.user.avatar,
                    placeholder = R.drawable.ic_placeholder_circle
                )
                nickname.text = data.user.nickName
                level.text = data.user.levelDesc
                comment.text = data.content
                time.text = data.createTimeDesc
                likeNum.text = NumberFormatter.formatCount(data.applaudCount)
                // Both branches set colour and icon, since a recycled holder still carries the
                // previous row's styling.
                if (data.isLike) {
                    likeNum.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                    likeState.setImageResource(R.drawable.ic_like)
                } else {
                    likeNum.setTextColor(ResourceUtil.getColor(R.color.ct_nfuck))
                    likeState.setImageResource(R.drawable.ic_unlike)
                }
            }
        }
    }
}
