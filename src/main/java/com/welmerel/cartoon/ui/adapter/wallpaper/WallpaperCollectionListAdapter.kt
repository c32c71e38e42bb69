/*
 * Lists wallpaper collections, and each row shows a name, a formatted count and a nested
 * RecyclerView of the collection's thumbnails. Each row holder owns its own
 * WallpaperCollectionAdapter and attaches it once in init. bind then assigns that collection's
 * urls, so a recycled row keeps its inner adapter and only its data changes.
 */
package com.welmerel.cartoon.ui.adapter.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.wallpaper.WallpaperCollection
import com.welmerel.cartoon.databinding.ItemWallpaperCollectionBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class WallpaperCollectionListAdapter : BaseAdapter<WallpaperCollection, WallpaperCollectionListAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemWallpaperCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each row holder creates one inner adapter and keeps it across rebinds.
         */
        private val adapter = WallpaperCollectionAdapter()

        init {
            binding.recyclerView.adapter = adapter
        }

        fun bind(data: WallpaperCollection) {
            binding.tvTitle.text = data.name
            // The number shown comes from data.count and does not depend on the size of urls.
            binding.tvCount.text = String.format(itemView.context.getString(R.string.wpc_wallpaper_num_format), data.count)
            // This is set on every bind, so a reused holder takes this collection's urls in place
            // of the previous row's.
            adapter.data = data.urls
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWallpaperCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
