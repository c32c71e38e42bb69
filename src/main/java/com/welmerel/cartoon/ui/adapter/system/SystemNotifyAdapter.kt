/*
 * A RecyclerView adapter for system notification messages, where each row shows a relative time, a
 * title, and content text in which an optional range becomes a tappable link. Tapping the link
 * opens a web page, video detail or dynamic detail screen, chosen by the message's link type. The
 * adapter owns the message list: setData replaces it and appendData extends it. The link colour is
 * picked once from the day-mode theme and passed into every view holder.
 */
package com.welmerel.cartoon.ui.adapter.system

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.system.SystemNotify
import com.welmerel.cartoon.databinding.ItemSystemNotifyBinding
import com.welmerel.cartoon.ui.activity.DynamicDetailActivity
import com.welmerel.cartoon.ui.activity.SimpleWebActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import app.util2.ResourceUtil
import app.util2.ThemeManager
import app.util2.formatRelativeTime
import app.analytics2.PageSource
import app.ui.JsonUtils
import app.ui.ToastUtil

class SystemNotifyAdapter : RecyclerView.Adapter<SystemNotifyAdapter.ViewHolder>() {
    private val messages = mutableListOf<SystemNotify.Message>()
    /**
     * Read once when the adapter is built, so a later theme switch changes link colour only in a
     * new adapter.
     */
    private val highlightLinks = ThemeManager.isDayMode()

    class ViewHolder(
        private val binding: ItemSystemNotifyBinding, private val highlightLinks: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindLinkText(textView: TextView, data: SystemNotify.Message) {
            // A blank location means the content has no link and is shown as plain text.
            if (data.hyperlinkLocation.isBlank()) {
                textView.text = data.messageContent
                return
            }
            // hyperlinkLocation holds the clickable range as "start,end"
            var start = 0
            var end = 0
            // A value without a comma or with non-numeric parts lands in the catch, which resets
            // to 0,0 and so also falls back to plain text.
            try {
                val split = data.hyperlinkLocation.split(",")
                start = Integer.parseInt(split[0])
                end = Integer.parseInt(split[1])
            } catch (e: Exception) {
                e.printStackTrace()
                start = 0
                end = 0
            }
            // A range of 0,0, whether parsed or from a failed parse, is treated as no link.
            if (start == 0 && end == 0) {
                textView.text = data.messageContent
                return
            }
            val spannableString = SpannableString(data.messageContent)
            // The end index is exclusive, so a location of "3,9" makes characters 3 through 8
            // clickable.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    jumpToLink(widget.context, data)
                }

                // Day mode uses the theme's dark yellow and other modes plain yellow, with no
                // underline in either case.
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(
                        if (highlightLinks) ResourceUtil.getColor(R.color.ct_yellow_dark) else Color.YELLOW
                    )
                    ds.setUnderlineText(false)
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance())
            textView.setText(spannableString)
        }

        private fun jumpToLink(context: Context, data: SystemNotify.Message) {
            try {
                // Type 1 treats linkValue as a URL, and type 2 as a video id. Types 3 and 4 parse
                // it as JSON holding videoId and commentId, and types 5 and 6 as JSON holding
                // postId and commentId. Any other type asks the user to update the app.
                when (data.link.linkType) {
                    1 -> SimpleWebActivity.start(
                        context, data.link.linkValue, true, data.messageTitle
                    )

                    2 -> VideoDetailActivity.start(
                        context, data.link.linkValue, PageSource.SYSTEM_NOTIFY
                    )

                    3, 4 -> {
                        val info = JsonUtils.fromJson(data.link.linkValue,
                            SystemNotify.JumpVideoCommentInfo::class.java)
                        VideoDetailActivity.start(
                            context, info.videoId, PageSource.SYSTEM_NOTIFY, info.commentId
                        )
                    }

                    5, 6 -> {
                        val info = JsonUtils.fromJson(data.link.linkValue,
                            SystemNotify.JumpDynamicDetailInfo::class.java)
                        DynamicDetailActivity.start(context, info.postId, info.commentId)
                    }

                    else -> ToastUtil.showLong(context.getString(R.string.sn_update_app_to_the_latest))
                }
            } catch (e: Exception) {
                // Any failure while parsing the JSON or starting the screen is caught here and
                // shown as a jump-error toast.
                e.printStackTrace()
                ToastUtil.showLong(context.getString(R.string.sn_jump_error))
            }
        }

        fun bind(data: SystemNotify.Message) {
            binding.time.text = formatRelativeTime(data.messageTime)
            binding.title.text = data.messageTitle
            bindLinkText(binding.tvContent, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSystemNotifyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, highlightLinks)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    fun appendData(newData: List<SystemNotify.Message>) {
        // The old size is taken before adding, so with 10 existing and 5 new items the insert is
        // reported at positions 10 to 14.
        val pos = messages.size
        messages.addAll(newData)
        notifyItemRangeInserted(pos, newData.size)
    }

    /**
     * Returns the backing list itself, so the caller sees later setData and appendData changes.
     */
    fun getData(): List<SystemNotify.Message> = messages

    override fun getItemCount(): Int {
        return messages.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<SystemNotify.Message>) {
        messages.clear()
        messages.addAll(newData)
        // The whole list is replaced, so every row is refreshed instead of reporting a range
        // change.
        notifyDataSetChanged()
    }
}
