/*
 * Renders a list of Dynamic posts, each showing its tag, relative post time, like and comment
 * counts, topic-highlighted text and pictures. ListAdapter diffs each submitted list through
 * DiffCallback, and onBindViewHolder hands the item to ViewHolder.bind, which stores it in current
 * and then fills the views. Click listeners are attached once per holder in init and read current
 * when tapped. Taps open DynamicDetailActivity with the postId or pass the postId to the onDelete
 * callback supplied to the constructor.
 */
package com.welmerel.cartoon.ui.adapter.my

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.Dynamic.PictureUrl
import com.welmerel.cartoon.data.http.my.post.Dynamic
import com.welmerel.cartoon.data.http.topic.TopicForSpan
import com.welmerel.cartoon.databinding.ItemPostDynamicBinding
import com.welmerel.cartoon.ui.activity.DynamicDetailActivity
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicPicAdapter
import com.lxj.xpopup.XPopup
import topic.span.TopicSpan
import app.util2.loadUrl
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.util2.ResourceUtil
import app.util2.ScreenUtils
import app.util2.ThemeManager
import app.util2.formatRelativeTime
import app.util2.setDebouncedClickListener

class PostDynamicAdapter(private val onDelete: (Long) -> Unit) :
    ListAdapter<Dynamic, PostDynamicAdapter.ViewHolder>(DiffCallback) {

    companion object {
        /**
         * Holds 64dp converted to pixels and is subtracted from the screen width to give the
         * content text's starting width.
         */
        private val picSpacingDp = ScreenUtils.dp2px(64)

        object DiffCallback : DiffUtil.ItemCallback<Dynamic>() {
            // Posts are matched by createTime alone, so two posts with equal createTime are
            // treated as the same row when moves and changes are computed.
            override fun areItemsTheSame(
                oldItem: Dynamic,
                newItem: Dynamic
            ): Boolean {
                // 使用 createTime 作为唯一标识
                return oldItem.createTime == newItem.createTime
            }

            override fun areContentsTheSame(
                oldItem: Dynamic,
                newItem: Dynamic
            ): Boolean {
                // Relies on Dynamic's equals, so any differing field triggers a rebind of that
                // row.
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(
        private val binding: ItemPostDynamicBinding,
        private val onDelete: (Long) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in bind before the row can be clicked; the init listeners read it at click
         * time, so a recycled holder always acts on its latest item.
         */
        lateinit var current: Dynamic

        private val picAdapter = DynamicPicAdapter()

        companion object {
            // Width and height are the same value, giving a square bounding box; for example, a
            // 1080px screen at density 3 gives 1080 - 192 = 888px on each side.
            private val picWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(64)
            private val picHeight = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(64)
        }

        init {
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.rvPic.adapter = picAdapter
            // ivOnePic is visible only when there is exactly one picture, so index 0 exists
            // whenever this view can be tapped.
            binding.ivOnePic.setOnClickListener {
                val url = current.pictureUrls[0]
                loadPicture(binding.ivOnePic, url)
            }
            binding.tvContent.setDebouncedClickListener {
                DynamicDetailActivity.start(binding.tvContent.context, current.postId)
            }
            itemView.setDebouncedClickListener {
                DynamicDetailActivity.start(itemView.context, current.postId)
            }
            binding.ivDelete.setDebouncedClickListener {
                onDelete(current.postId)
            }
        }

        /**
         * Opens a full-screen viewer anchored on the tapped view, with a placeholder colour that
         * follows the day or night theme.
         */
        fun loadPicture(view: ImageView, url: PictureUrl) {
            val placeholderColor =
                if (ThemeManager.isDayMode()) ResourceUtil.getColor(R.color.ct_n50)
                else ResourceUtil.getColor(R.color.ct_n900)
            XPopup.Builder(view.context)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asImageViewer(
                    view,
                    url.url,
                    false,
                    ResourceUtil.getColor(R.color.ct_n50),
                    0, ScreenUtils.dp2px(4), false, placeholderColor,
                    SmartGlideImageLoader(true, R.drawable.ic_placeholder_square),
                    null
                ).show()
        }

        fun bindPictures(
            pictureUrls: List<PictureUrl>,
        ) {
            // Chooses between three layouts: no pictures hides both views, one picture uses the
            // sized single image, and two or more use the grid adapter.
            if (pictureUrls.isEmpty()) {
                binding.ivOnePic.visibility = View.GONE
                binding.rvPic.visibility = View.GONE
            } else if (pictureUrls.size == 1) {
                binding.ivOnePic.visibility = View.VISIBLE
                binding.rvPic.visibility = View.GONE
                //计算合适的图片尺寸
                val url = pictureUrls[0]
                // Fits the picture into the square picWidth by picHeight box; the result
                // overwrites the view's layout params on each bind.
                val (width, height) = url.getFixSize(picWidth, picHeight)
                binding.ivOnePic.layoutParams =
                    binding.ivOnePic.layoutParams.apply {
                        this.width = width
                        this.height = height
                    }

                binding.ivOnePic.loadUrl(
                    url.url,
                    placeholder = if (url.ratio > 1) R.drawable.ic_placeholder_horizontal else R.drawable.ic_placeholder_vertical
                )
            } else {
                binding.ivOnePic.visibility = View.GONE
                binding.rvPic.visibility = View.VISIBLE
                picAdapter.setData(pictureUrls)
            }
        }

        private fun bindContent(data: Dynamic) {
            binding.tvContent.apply {
                setInitWidth(ScreenUtils.getScreenWidth() - picSpacingDp)
                setCollapseLines(3)
                //解析 content，生成 span
                val spannableBuilder = SpannableStringBuilder(data.content)
                val matches = TopicSpan.topicPattern.findAll(spannableBuilder).toList()
                // Walks the matches from last to first so that replacing a match with a span of a
                // different length does not shift the ranges of matches still waiting to be
                // replaced.
                for (i in matches.lastIndex downTo 0) {
                    val match = matches[i]
                    // Drops the first 7 and last 8 characters of the matched text to get the topic
                    // name used for lookup.
                    val name = match.value.substring(7, match.value.length - 8)

                    val matchedTopic = data.topicList.firstOrNull { it.name == name }
                    // A name that is not found in topicList still becomes a span, using id -1.
                    val topic = matchedTopic ?: TopicForSpan(-1, name)
                    val topicSpan = TopicSpan(topic, true)
                    spannableBuilder.replace(
                        match.range.first,
                        match.range.last + 1,
                        topicSpan.getSpannable()
                    )
                }
                this@apply.setContent(spannableBuilder)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: Dynamic) {
            current = data
            binding.tvDynamicPartition.text = data.tag
            // Each label fills a localized format string with a single value: the relative time,
            // the applaud count or the comment count.
            binding.tvCreateTime.text = itemView.context.getString(R.string.userpost_post_time_format).format(formatRelativeTime(data.createTime))
            binding.tvLikeNum.text =  itemView.context.getString(R.string.userpost_like_num_format).format(data.applaudCount)
            binding.tvCommentNum.text = itemView.context.getString(R.string.userpost_comment_num_format).format(data.commentCount)
            // Content is bound before pictures; both read only the passed data, with current
            // already set for the listeners.
            bindContent(data)
            bindPictures(data.pictureUrls)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemPostDynamicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each holder receives the same onDelete callback, which is called with the bound post's
        // postId.
        return ViewHolder(binding, onDelete)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }
}
