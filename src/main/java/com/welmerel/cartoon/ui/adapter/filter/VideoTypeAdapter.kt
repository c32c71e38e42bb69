/*
 * Shows a list of VideoType entries as rows with a cover image and a name, and reports taps
 * through a callback. Each holder sets up its click listener and a half-transparent black tint on
 * the logo once, when it is created. Bind then only swaps the image URL, the text and the item
 * that the listener will pass.
 */
package com.welmerel.cartoon.ui.adapter.filter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.filter.VideoTypeList
import com.welmerel.cartoon.databinding.ItemVideoTypeBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class VideoTypeAdapter(
    private val onClick: (value: VideoTypeList.VideoType) -> Unit,
) : BaseAdapter<VideoTypeList.VideoType, VideoTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(
        private val binding: ItemVideoTypeBinding,
        private val onClick: (value: VideoTypeList.VideoType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var current: VideoTypeList.VideoType

        init {
            // An alpha of 128 out of 255 darkens the cover by about half. It is set here once per
            // holder, not on every bind.
            binding.ivVideoTypeLogo.setColorFilter(Color.argb(128, 0, 0, 0))
            /** 触发按钮点击事件 */
            itemView.setDebouncedClickListener {
                onClick(current)
            }
        }

        fun bind(data: VideoTypeList.VideoType) {
            this.current = data
            with(binding) {
                ivVideoTypeLogo.loadUrl(data.getTypeCover())
                nameText.text = data.getTypeName()
            }
        }
    }
}
