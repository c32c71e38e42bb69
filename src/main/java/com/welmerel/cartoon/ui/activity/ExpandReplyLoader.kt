/*
 * Fetches the next page of replies for a reply footer and inserts them into the reply adapter just
 * before that footer. The footer's loading flag is set and its row refreshed before the IO fetch,
 * and cleared on each exit path. Replies already shown above the footer are compared by replyId,
 * so only unseen ones are added, and the footer's more and next are updated from the response.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.dynamic.comment.DynamicComment
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReply
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyFooter
import errors.ErrorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.ToastUtil

/**
 * Loads replies for an expandable footer (sub-comments).
 *
 * The flow is:
 * 1. Set loading state on the footer
 * 2. Fetch data from server
 * 3. Merge with existing replies (skip duplicates)
 * 4. Update adapter with new items
 */
internal class ExpandReplyLoader(
    private val footer: DynamicCommentReplyFooter,
    private val activity: DynamicDetailActivity,
    private val position: Int,
) {

    suspend fun load() {
        footer.loading = true
        activity.getReplyAdapter().notifyItemChanged(position)
        val list = ArrayList<DynamicCommentReply>()
        try {
            val r = withContext(Dispatchers.IO) {
                fetchExpandReplies(footer)
            }
            if (!r.isSuccess) {
                ToastUtil.showShort(r.msg)
            } else {
                withContext(Dispatchers.Main) {
                    val currentList = activity.getReplyAdapter().items
                    // Replies already shown sit between the parent comment and the footer.
                    val commentIndex = currentList.indexOfFirst {
                        it is DynamicComment && it.commentId == footer.commentId
                    }
                    // If the parent comment sits at index 3 and the footer at position 6, start is
                    // 4, and items 4 and 5 are the replies compared against.
                    val start = commentIndex + 1
                    if (position - start > 0) {
                        @Suppress("UNCHECKED_CAST")
                        val existed = activity.getReplyAdapter().items.subList(start, position) as List<DynamicCommentReply>
                        val newReplies = r.data!!.replyList.filter { newReply ->
                            existed.none { it.replyId == newReply.replyId }
                        }
                        list.addAll(newReplies)
                    } else {
                        list.addAll(r.data!!.replyList)
                    }
                }
                footer.more = r.data!!.more
                footer.next = r.data!!.next
            }
        } catch (e: Exception) {
            // Cancellation only restores the footer's idle state and returns, skipping the error
            // toast shown for other failures.
            if (e is CancellationException) {
                footer.loading = false
                activity.getReplyAdapter().notifyItemChanged(position)
                return
            }
            ToastUtil.showShort(ErrorMessage.from(e))
        }
        val listAdd = list
        // An empty list covers a failed response, a caught error and a page with nothing new; in
        // each case the footer is just redrawn as idle.
        if (listAdd.isNullOrEmpty()) {
            footer.loading = false
            activity.getReplyAdapter().notifyItemChanged(position)
        } else {
            // A copy of the adapter list gets the replies at the footer's index, which pushes the
            // footer to position plus list.size, the row refreshed last.
            val items = ArrayList<Any>()
            items.addAll(activity.getReplyAdapter().items)
            items.addAll(position, list)
            activity.getReplyAdapter().items = items
            activity.getReplyAdapter().notifyItemRangeInserted(position, list.size)
            footer.loading = false
            activity.getReplyAdapter().notifyItemChanged(position + list.size)
        }
    }
}
