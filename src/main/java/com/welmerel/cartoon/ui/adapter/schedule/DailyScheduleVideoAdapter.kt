/*
 * Binds weekly-update videos into cards with a cover, update cycle, name, a combined type and
 * episode line, and an optional colored label. The caller's onClick is handed to every holder,
 * which registers it once in init. At tap time the holder calls it with the item last passed to
 * bind.
 */
package com.welmerel.cartoon.ui.adapter.schedule

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.schedule.UpdateVideoList
import com.welmerel.cartoon.databinding.ItemVideoBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.ui.DrawableUtil
import app.util2.dp
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class DailyScheduleVideoAdapter(
    private val onClick: (UpdateVideoList.WeekVideo) -> Unit
) : BaseAdapter<UpdateVideoList.WeekVideo, DailyScheduleVideoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(
        private val binding: ItemVideoBinding,
        private val onClick: (UpdateVideoList.WeekVideo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind, and the click lambda reads it, so a holder must be bound before any tap
         * reaches it.
         */
        private lateinit var current: UpdateVideoList.WeekVideo

        init {
            binding.root.setDebouncedClickListener { onClick(current) }
        }

        @SuppressLint("SetTextI18n")
        fun bind(video: UpdateVideoList.WeekVideo) {
            this.current = video
            binding.ivCover.loadUrl(video.cover, placeholder = R.drawable.ic_placeholder_vertical)
            binding.introductionText.text = video.updateCycle
            binding.nameText.text = video.name
            // For example, markTypeDesc "TV" and anthology "12" give "TV丨12".
            binding.otherInfoText.text = "${video.markTypeDesc}丨${video.anthology}"

            binding.labelText.apply {
                // INVISIBLE rather than GONE keeps the label's space, so a card lays out the same
                // whether or not it has a label.
                if (video.label.isNullOrEmpty()) {
                    visibility = View.INVISIBLE
                } else {
                    text = video.label
                    // Color.parseColor throws when labelColor is not a color string it can parse.
                    // Catching the exception keeps the label text shown, with whatever background
                    // the view already had.
                    try {
                        background = DrawableUtil.createGradientDrawable(
                            fillColor = Color.parseColor(video.labelColor),
                            radiusBottomRight = 8.dp
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
