/*
 * Shows the chosen photos, up to six, followed by an add tile while fewer than six are shown. A
 * tap on a photo's delete icon removes that photo in place and calls onChange. A tap on the add
 * tile only calls onAdd. The caller then replaces the whole selection through data, which also
 * calls onChange.
 */
package com.welmerel.cartoon.ui.adapter.dynamic

import com.bumptech.glide.Glide
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.welmerel.cartoon.databinding.ItemAddPhotoBinding
import com.welmerel.cartoon.databinding.ItemPhotoBinding

class AddPhotoAdapter(
    private val onAdd: () -> Unit, private val onChange: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private val items = mutableListOf<LocalMedia>()

    // View type 1 is a photo, 0 is the trailing "add" slot
    override fun getItemViewType(position: Int): Int = if (position < items.size) 1 else 0

    // At most 6 slots; the "add" slot disappears once 6 photos are chosen
    override fun getItemCount(): Int = if (items.size < 6) items.size + 1 else 6

    /**
     * Each photo holder is wired to remove() with its own position. The add holder only forwards
     * taps to onAdd.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding) {
                remove(it)
            }
        } else {
            val binding = ItemAddPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AddViewHolder(binding, onAdd)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * Positions outside the photo range, such as -1 from a detached holder, are ignored. Example:
     * removing index 2 of six photos leaves five, so the add slot reappears at index 5.
     */
    fun remove(position: Int) {
        if (position >= 0 && position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)
            // With six photos there was no add slot; it comes back at the end.
            if (items.size == 5) notifyItemInserted(items.size)
            onChange()
        }
    }

    /**
     * The getter returns the backing list itself, not a copy, so it reflects later removals. If
     * more than six are set, only the first six are shown.
     */
    var data: List<LocalMedia>
        get() = items
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
            onChange()
        }

    class ViewHolder(
        private val binding: ItemPhotoBinding, onDelete: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivDelete.setOnClickListener {
                // The position is read at tap time, so the correct photo is removed even after
                // earlier removals have shifted it.
                onDelete(absoluteAdapterPosition)
            }
        }

        fun bind(data: LocalMedia) {
            Glide.with(binding.ivPhoto)
                .load(data.availablePath)
                .into(binding.ivPhoto)
        }
    }

    class AddViewHolder(
        binding: ItemAddPhotoBinding, onAdd: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.addImage.setOnClickListener {
                onAdd()
            }
        }
    }
}
