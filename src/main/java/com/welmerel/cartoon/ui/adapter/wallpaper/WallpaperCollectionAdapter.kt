/*
 * Shows one collection's wallpapers as thumbnails. A tap opens ApplyWallpaperListActivity with a
 * copy of the whole list and the tapped index, so the viewer starts at that wallpaper and can move
 * through the others. The adapter gives each holder the click action as a lambda, and bind stores
 * the current item and loads its thumbnail.
 */
package com.welmerel.cartoon.ui.adapter.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.wallpaper.WallpaperUrl
import com.welmerel.cartoon.databinding.ItemWallpaperInCollectionBinding
import com.welmerel.cartoon.ui.activity.ApplyWallpaperListActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class WallpaperCollectionAdapter : BaseAdapter<WallpaperUrl, WallpaperCollectionAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemWallpaperInCollectionBinding, private val onClick: (String, Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var current: WallpaperUrl

        init {
            binding.root.setDebouncedClickListener {
                // The position is read when the click happens, not stored at bind, so a recycled
                // holder reports the row it shows now.
                onClick(current.originalUrl, absoluteAdapterPosition)
            }
        }

        fun bind(data: WallpaperUrl) {
            current = data
            binding.ivWallpaper.loadUrl(data.thumbUrl, placeholder = R.drawable.ic_placeholder_vertical)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWallpaperInCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The URL argument is ignored. ArrayList(data) copies the list, so tapping the third
        // thumbnail passes the full list and index 2.
        return ViewHolder(binding) { _, position ->
            ApplyWallpaperListActivity.start(binding.root.context, ArrayList(data), position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
