/*
 * Renders recommendation collections, where each row shows a collection title and a nested list of
 * its videos driven by HorizontalRecommendVideoAdapter. Each holder creates its own inner adapter
 * once and attaches it to the recommendVideos list in init. bind then only swaps the collection's
 * video list into that adapter through its data property. Tapping the more icon opens the
 * collection detail screen and passes it the whole collection that was bound last.
 */
package com.welmerel.cartoon.ui.adapter.recommend

import app.util2.setDebouncedClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.data.http.recommend.RecommendCollectionList.RecommendCollection
import com.welmerel.cartoon.databinding.ItemRecommendCollectionBinding
import com.welmerel.cartoon.ui.activity.RecommendVideosCollectionDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

// 推荐集合适配器
class RecommendCollectionAdapter : BaseAdapter<RecommendCollection, RecommendCollectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecommendCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }


    class ViewHolder(private val binding: ItemRecommendCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var current: RecommendCollection
        /**
         * Each holder owns its inner adapter, so when it is recycled for another collection, only
         * that adapter's data changes.
         */
        private val videoAdapter = HorizontalRecommendVideoAdapter()
        init {
            binding.recommendVideos.adapter = videoAdapter

            // current is read at click time, so the detail screen gets the collection currently
            // shown in this row.
            binding.moreIcon.setDebouncedClickListener {
                // 跳转到更多视频页面
                RecommendVideosCollectionDetailActivity.start(itemView.context, current)
            }
        }

        fun bind(data: RecommendCollection) {
            this.current = data

            binding.title.text = data.title
            // The collection's video list replaces the inner adapter's previous items.
            videoAdapter.data = data.list
        }
    }
}
