/*
 * Turns recommended videos into list items that show each video's cover, its name and an optional
 * score badge. Tapping the cover opens the video detail screen with the recommend-videos page
 * source. The badge background is a translucent black drawable with only its top-left and
 * bottom-right corners rounded by 4 dp. It is built once per holder in init and reused on every
 * bind. bind stores the item in current, and the cover's click listener reads it later.
 */
package com.welmerel.cartoon.ui.adapter.recommend

import app.analytics2.PageSource
import app.ui.DrawableUtil
import app.util2.loadUrl
import app.util2.dp
import app.util2.setDebouncedClickListener
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.data.http.recommend.RecommendCollectionList.RecommendCollection.RecommendVideo
import com.welmerel.cartoon.databinding.ItemHorizontalRecommendVideoBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

// 水平滚动的视频列表适配器
class HorizontalRecommendVideoAdapter : BaseAdapter<RecommendVideo, HorizontalRecommendVideoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHorizontalRecommendVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(private val binding: ItemHorizontalRecommendVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var current : RecommendVideo
        init {
            // #CC000000 is an ARGB colour: alpha 0xCC (204 of 255, about 80% opaque) over black.
            binding.tvScore.background = DrawableUtil.createGradientDrawable(
                fillColor = Color.parseColor("#CC000000"),
                radiusTopLeft = 4.dp,
                radiusBottomRight = 4.dp
            )
            // Only the cover is clickable, not the whole itemView, and the listener uses the id of
            // whatever item was bound last.
            binding.ivVideoCover.setDebouncedClickListener {
                // 跳转到视频详情页面
                VideoDetailActivity.start(itemView.context, current.id, PageSource.RECOMMEND_VIDEOS)
            }
        }
        fun bind(data: RecommendVideo) {
            current = data

            binding.ivVideoCover.loadUrl(
                data.cover,
            )

            binding.tvVideoName.text = data.name
            // isBlank treats empty and whitespace-only scores the same way, so a score of " " also
            // hides the badge.
            if (data.score.isBlank()) {
                binding.tvScore.visibility = View.GONE
            } else {
                binding.tvScore.text = data.score
                binding.tvScore.visibility = View.VISIBLE
            }
        }
    }
}
