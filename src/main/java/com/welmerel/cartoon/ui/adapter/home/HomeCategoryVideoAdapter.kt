/*
 * Lists home-category videos as cards that show a cover, a name, an introduction, a mark and
 * anthology line and an optional coloured label. Tapping a card opens the video detail screen. The
 * click listener is set once per holder in init and reads current, which bindVideo replaces on
 * every bind, so a recycled card always opens the video it now shows.
 */
package com.welmerel.cartoon.ui.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.PageSource
import app.ui.EmptyUtils
import app.ui.DrawableUtil
import app.util2.ScreenUtils
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.home.page.Video
import com.welmerel.cartoon.databinding.ItemVideoForHomeCategoryBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class HomeCategoryVideoAdapter : BaseAdapter<Video, HomeCategoryVideoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoForHomeCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindVideo(data[position])
    }

    class ViewHolder(val binding: ItemVideoForHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set only by bindVideo, so bindVideo must run before any click or reading this throws.
         */
        private lateinit var current: Video

        init {
            binding.root.setDebouncedClickListener {
                VideoDetailActivity.start(
                    itemView.context,
                    current.videoId, PageSource.HOME_VIDEO_LIST
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindVideo(video: Video) {
            current = video
            binding.coverImage.loadUrl(
                video.cover,
                placeholder = R.drawable.ic_placeholder_vertical
            )
            // An empty introduction falls back to a fixed placeholder text.
            binding.introductionText.text =
                if (EmptyUtils.isEmpty(video.introduction)) "暂无简介" else video.introduction
            binding.nameText.text = video.name
            // Joins the mark-type description and the anthology with a separator, so A and B give
            // "A丨B".
            binding.otherInfoText.text = "${video.getMarkTypeDesc()}丨${video.anthology}"

            val marker = binding.labelText
            if (EmptyUtils.isEmpty(video.label)) {
                // INVISIBLE rather than GONE keeps the label's space, so the card layout does not
                // shift between items with and without a label.
                marker.visibility = View.INVISIBLE
            } else {
                marker.text = video.label
                // Color.parseColor throws on an unparsable labelColor. The catch then leaves the
                // label visible with its old background, which on a recycled holder may be another
                // item's colour.
                try {
                    // Fills with the item's colour and rounds all four corners by 8dp.
                    marker.background = DrawableUtil.createGradientDrawable(
                        fillColor = Color.parseColor(video.labelColor),
                        radiusTopLeft = ScreenUtils.dp2px(8), radiusTopRight = ScreenUtils.dp2px(8),
                        radiusBottomRight = ScreenUtils.dp2px(8), radiusBottomLeft = ScreenUtils.dp2px(8)
                    )
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
                marker.visibility = View.VISIBLE
            }
        }
    }
}
