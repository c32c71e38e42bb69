/*
 * Shows search-result wallpapers as a list of thumbnails, and a tap opens
 * ApplyWallpaperListActivity with only the tapped wallpaper. onCreateViewHolder inflates a row,
 * and the holder sets up its click listener once. onBindViewHolder then passes the item at that
 * position in the base adapter's data to bind, which stores it as the click target and loads its
 * thumbnail.
 */
package com.welmerel.cartoon.ui.adapter.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.wallpaper.WallpaperUrl
import com.welmerel.cartoon.databinding.ItemWallpaperInSearchBinding
import com.welmerel.cartoon.ui.activity.ApplyWallpaperListActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class SearchWallpaperAdapter : BaseAdapter<WallpaperUrl, SearchWallpaperAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemWallpaperInSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * bind sets this before the row can be tapped. A click before the first bind would throw,
         * because a lateinit property is still uninitialized.
         */
        private lateinit var current: WallpaperUrl

        init {
            binding.root.setDebouncedClickListener {
                // Builds a one-element list, so the opened screen gets only this wallpaper and not
                // the other results.
                ApplyWallpaperListActivity.start(binding.root.context, arrayListOf(current))
            }
        }

        fun bind(data: WallpaperUrl) {
            current = data
            binding.ivWallpaper.loadUrl(data.thumbUrl, placeholder = R.drawable.ic_placeholder_vertical)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWallpaperInSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
