/*
 * Binds recommended videos into rows showing a cover, name, tags, introduction, description and an
 * optional score badge, and opens the video detail screen when a row is tapped. onBindViewHolder
 * passes the item at that position to the holder's bind. bind stores the item in current, which
 * the click listener set up once in init reads later.
 */
package com.welmerel.cartoon.ui.adapter.recommend

import app.analytics2.PageSource
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.data.http.recommend.RecommendVideoList
import com.welmerel.cartoon.databinding.ItemRecommendVideoBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.ui.DrawableUtil
import app.util2.dp
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class RecommendVideoAdapter : BaseAdapter<RecommendVideoList.RecommendVideo, RecommendVideoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecommendVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(private val binding: ItemRecommendVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in bind and read by the click handler, so a tap before the first bind would
         * throw because the property is still uninitialized.
         */
        private lateinit var current: RecommendVideoList.RecommendVideo

        /**
         * Runs once per holder, so the badge background and click listener are not rebuilt on each
         * rebind.
         */
        init {
            // Translucent score badge rounded on its left side
            binding.score.background = DrawableUtil.createGradientDrawable(
                fillColor = Color.parseColor("#CC000000"),
                radiusTopLeft = 4.dp,
                radiusBottomLeft = 4.dp
            )

            itemView.setDebouncedClickListener {
                // Reads current at tap time, so a recycled holder opens the video it shows now,
                // not the first one it was bound to.
                VideoDetailActivity.start(
                    itemView.context,
                    current.id,
                    PageSource.RECOMMEND_VIDEOS
                )
            }
        }

        fun bind(data: RecommendVideoList.RecommendVideo) {
            current = data
            binding.ivCover.loadUrl(data.cover)
            binding.name.text = data.name
            binding.category.text = data.tags
            binding.introduction.text = data.introduction
            binding.description.text = data.description

            binding.score.apply {
                // A null or empty score hides the badge with GONE so it takes no space. The else
                // branch must set VISIBLE again because a recycled holder may have been hidden by
                // an earlier item.
                if (data.score.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = data.score
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
