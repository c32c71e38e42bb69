/*
 * Shows one reply under a video comment in a multitype RecyclerView list. The delegate inflates a
 * binding for each holder, and bind stores the reply in the holder, so click listeners set once in
 * init always act on the reply currently shown. Tapping like, only when logged in, flips the
 * reply's like state locally, updates the count and icon at once, and sends the new state to the
 * server in the background. Tapping reply passes the reply and its adapter position to the
 * callback given to the delegate.
 */
package com.welmerel.cartoon.ui.adapter.videodetail.comment

import app.api.EmptyData
import com.drakeet.multitype.ItemViewDelegate
import app.config.LoginGate
import app.util2.Logger
import app.util2.ResourceUtil
import app.util2.NumberFormatter
import app.util2.loadUrl
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.util2.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.comment.DouyinCommentReply
import com.welmerel.cartoon.databinding.ItemDouyinVideoCommentReplyBinding

class DouyinCommentReplyItemViewDelegate(
    private val onReply: ((item: DouyinCommentReply, replyPosition: Int) -> Unit)
) : ItemViewDelegate<DouyinCommentReply, DouyinCommentReplyItemViewDelegate.ViewHolder>() {

    class ViewHolder(
        private val binding: ItemDouyinVideoCommentReplyBinding,
        private val onReply: ((item: DouyinCommentReply, replyPosition: Int) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind. bind must run before any click reads it, because lateinit throws if it is
         * read first.
         */
        private lateinit var current: DouyinCommentReply

        init {

            binding.likeState.setDebouncedClickListener {
                LoginGate.runIfLoggedIn { toggleLike(current) }
            }

            binding.replyView.setDebouncedClickListener {
                // absoluteAdapterPosition can be RecyclerView.NO_POSITION while the holder is not
                // attached to an adapter.
                LoginGate.runIfLoggedIn { onReply(current, absoluteAdapterPosition) }
            }
        }

        /**
         * 异步通知服务器评论的点赞状态
         */
        private fun reportLikeStateChange(replyId: Long, isLike: Boolean) {
            // Does not wait for the server. If the call fails, the error is only logged, and the
            // local state already set by toggleLike stays as it is.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    EmptyData.submitApplaud(
                        replyId, isLike
                    )
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
        }

        /**
         * Changes the reply object itself, so a later bind of the same object shows the new state.
         * Example: a liked reply with count 5 reports false, drops to 4 and gets status 0.
         */
        fun toggleLike(reply: DouyinCommentReply) {
            binding.apply {
                if (reply.isLike) {
                    reportLikeStateChange(reply.replyId, false)
                    reply.applaudCount -= 1
                    reply.applaudStatus = 0
                    likeNum.setTextColor(ResourceUtil.getColor(R.color.ct_nfuck))
                    likeState.setImageResource(R.drawable.ic_unlike)
                } else {
                    reportLikeStateChange(reply.replyId, true)
                    reply.applaudCount += 1
                    reply.applaudStatus = 1
                    likeNum.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                    likeState.setImageResource(R.drawable.ic_like)
                }

                // Set after either branch, so both paths show the count they just changed.
                likeNum.text = NumberFormatter.formatCount(reply.applaudCount)
            }
        }

        fun bind(data: DouyinCommentReply) {
            current = data
            binding.apply {
                ivAvatar.loadUrl(data.user.avatar, transformation = CircleCrop(), placeholder = R.drawable.ic_placeholder_circle)
                nickname.text = data.user.nickName
                level.text = data.user.levelDesc
                // With no target user, only the content is shown. Otherwise the content is
                // prefixed with the reply label, @nickname and a full-width colon.
                comment.text = if (data.targetUser == null) {
                    data.content
                } else {
                    "${itemView.context.getString(R.string.vd_reply)}@${data.targetUser.nickName}：${data.content}"
                }
                time.text = data.createTimeDesc
                likeNum.text = NumberFormatter.formatCount(data.applaudCount)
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

    /**
     * Every holder gets the same onReply callback that was passed to the delegate.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(
            ItemDouyinVideoCommentReplyBinding.inflate(LayoutInflater.from(context), parent, false),
            onReply
        )

    override fun onBindViewHolder(holder: ViewHolder, item: DouyinCommentReply) {
        // A recycled holder gets its current reply replaced here, so its clicks then act on the
        // new item.
        holder.bind(item)
    }
}
