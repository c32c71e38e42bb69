/*
 * Shows a list of avatar image URLs and reports which one was tapped through the onAvatarClick
 * callback given to the constructor. onCreateViewHolder hands the callback to each ViewHolder.
 * onBindViewHolder takes the URL from BaseAdapter's data and passes it to bind. The holder's click
 * listener then reads whichever URL was bound last.
 */
package com.welmerel.cartoon.ui.adapter.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ItemAvatarBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class AvatarAdapter(
    private val onAvatarClick: (String) -> Unit
) : BaseAdapter<String, AvatarAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemAvatarBinding.inflate(inflater, parent, false), onAvatarClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val avatarUrl = data[position]
        holder.bind(avatarUrl)
    }

    class ViewHolder(
        private val binding: ItemAvatarBinding,
        private val onAvatarClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the URL from the latest bind, so the one listener set in init reports the item the
         * holder shows now, even after recycling. bind must run before the first click.
         */
        private lateinit var current: String

        init {
            // The listener is attached once per holder, not on every bind.
            itemView.setDebouncedClickListener {
                onAvatarClick.invoke(current)
            }
        }

        fun bind(data: String) {
            current = data
            binding.ivAvatar.loadUrl(
                data,
                placeholder = R.drawable.ic_placeholder_circle
            )
        }
    }
}
