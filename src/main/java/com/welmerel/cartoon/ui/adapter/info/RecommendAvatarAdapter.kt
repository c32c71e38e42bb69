/*
 * Shows recommended avatars with single selection, keeping the selected flag in the
 * RecommendAvatar items rather than in the adapter. setData replaces the list and redraws
 * everything. A tap clears every item's flag, sets it on the tapped item and redraws. bind then
 * mirrors the flag into the row's selected state.
 */
package com.welmerel.cartoon.ui.adapter.info

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.info.RecommendAvatar
import com.welmerel.cartoon.databinding.ItemRecommendAvatarBinding
import app.util2.loadUrl

class RecommendAvatarAdapter : RecyclerView.Adapter<RecommendAvatarAdapter.ViewHolder>() {
    private val avatars = mutableListOf<RecommendAvatar>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRecommendAvatarBinding.inflate(inflater, parent, false)
        return ViewHolder(binding).apply {
            // Single selection: clear every item, then select the clicked one
            binding.root.setOnClickListener { v ->
                avatars.forEach { avatar ->
                    avatar.setSelected(false)
                }
                avatars[absoluteAdapterPosition].setSelected(true)
                // A full refresh is used because the previously selected item could be anywhere in
                // the list, so every visible row must rebind to drop its old selected state.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val avatar = avatars[position]
        holder.bind(avatar)
    }

    fun getSelectedAvatar(): RecommendAvatar? {
        // Returns the first flagged item, or null when none is flagged. If setData receives
        // several items already flagged, only the first of them is returned.
        return avatars.filter { it.getSelected() }.takeIf { it.isNotEmpty() }?.get(0)
    }

    override fun getItemCount(): Int {
        return avatars.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<RecommendAvatar>) {
        // The adapter keeps its own list, but the items are shared, so clicks write selection
        // flags onto the caller's objects.
        avatars.clear()
        avatars.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: ItemRecommendAvatarBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(avatar: RecommendAvatar) {
            binding.run {
                // Set on every bind so that a recycled view does not keep the previous item's
                // selected look.
                root.isSelected = avatar.getSelected()
                ivRecommendAvatar.loadUrl(
                    avatar.getAvatar(),
                    placeholder = R.drawable.ic_placeholder_circle
                )
            }
        }
    }
}
