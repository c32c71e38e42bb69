/*
 * Binds Video items from BaseAdapter's data into cards. Each card shows a cover, name, mark type
 * with anthology, an optional introduction and a coloured label. Every holder stores the last
 * bound Video in current. Its single debounced click listener, set at construction, therefore
 * reports whatever item the holder shows now. showIntroduction is fixed per adapter and passed
 * into each holder.
 */
package com.welmerel.cartoon.ui.adapter.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.DrawableUtil
import app.util2.dp
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.home.page.Video
import com.welmerel.cartoon.databinding.ItemVideoBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class VideoAdapter(
    private val showIntroduction: Boolean = true,
    private val onClick: (Video) -> Unit
) : BaseAdapter<Video, VideoAdapter.ViewHolder>() {
    class ViewHolder(
        private val binding: ItemVideoBinding,
        private val showIntroduction: Boolean,
        private val onClick: (Video) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind, which RecyclerView calls before the holder is shown, so clicks normally
         * find it initialised.
         */
        private lateinit var current: Video
        init {
            binding.root.setDebouncedClickListener {
                onClick.invoke(current)
            }
        }
        @SuppressLint("SetTextI18n")
        fun bind(video: Video) {
            current = video
            binding.ivCover.loadUrl(video.cover, placeholder = R.drawable.ic_placeholder_vertical)
            binding.tvIntroduction.text = video.introduction
            binding.tvIntroduction.isVisible = showIntroduction
            binding.nameText.text = video.name
            // Joins the two values with the "丨" separator, for example "A丨B" when they are "A" and
            // "B".
            binding.otherInfoText.text = video.getMarkTypeDesc() + "丨" + video.anthology
            val labelText = binding.labelText
            // INVISIBLE rather than GONE, so the label still reserves its space in the layout.
            if (video.label.isBlank()) {
                labelText.visibility = View.INVISIBLE
            } else {
                labelText.text = video.label
                // Color.parseColor throws on an unparseable colour string. The label then keeps
                // whatever background it already had.
                try {
                    labelText.background = DrawableUtil.createGradientDrawable(
                        fillColor = Color.parseColor(video.labelColor),
                        radiusTopLeft = 8.dp, radiusTopRight = 8.dp, radiusBottomRight = 8.dp, radiusBottomLeft = 8.dp
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached even when the colour fails, so the text is shown regardless.
                labelText.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false),showIntroduction,onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // data is the list held by BaseAdapter. The position comes from RecyclerView and lies
        // within getItemCount.
        holder.bind(data[position])
    }
}
