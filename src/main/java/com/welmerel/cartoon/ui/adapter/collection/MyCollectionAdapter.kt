/*
 * Shows a list of collections that can switch into a selection mode with a check view on each row.
 * The adapter owns the list and the mode. Each ViewHolder keeps the item and mode from its last
 * bind. A row click outside selection mode opens the item through the listener. A check click
 * flips the item's select flag and tells the listener whether any item is still unselected.
 */
package com.welmerel.cartoon.ui.adapter.collection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.collection.Collection
import com.welmerel.cartoon.databinding.ItemMyCollectionBinding

class MyCollectionAdapter(private val listener: CollectionActionListener) :
    RecyclerView.Adapter<MyCollectionAdapter.ViewHolder>() {
    /**
     * Entering or leaving selection mode clears every item's select flag, so no selection carries
     * over between modes.
     */
    var selectionMode: Boolean = false
        set(value) {
            field = value
            collections.forEach {
                it.select = false
            }
            notifyDataSetChanged()
        }

    private val collections: MutableList<Collection> = mutableListOf()

    interface CollectionActionListener {
        fun onCollectionClick(collection: Collection)
        fun onCheckedChanged(checked: Boolean)
    }

    /**
     * Every row is redrawn, but the listener's onCheckedChanged is not called for this change.
     */
    fun setAllSelected(selected: Boolean) {
        if (selected) {
            collections.forEach {
                it.select = true
            }
        } else {
            collections.forEach {
                it.select = false
            }
        }
        notifyDataSetChanged()
    }

    fun removeCollections(collections: List<Collection>) {
        // Both indices are looked up before removeAll, because the items are gone afterwards. Only
        // adjacent items form one range; others, such as indices 2 and 4, refresh the whole list.
        val startPosition = this.collections.indexOf(collections.firstOrNull())
        val endPosition = this.collections.indexOf(collections.lastOrNull())
        this.collections.removeAll(collections)
        // Removing items at indices 3 and 4 gives 4 - 3 + 1 = 2, which matches the two items, so
        // one range starting at 3 is removed. An empty list gives -1 for both indices, and 1 is
        // not 0, so the whole list refreshes.
        if (endPosition - startPosition + 1 == collections.size) notifyItemRangeRemoved(startPosition, collections.size)
        else notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyCollectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter's selectionMode becomes the holder's checked state, which shows the check
        // view and blocks the row click.
        holder.bind(collections[position], selectionMode)
    }

    var data: List<Collection>
        get() = collections
        @SuppressLint("NotifyDataSetChanged")
        set(data) {
            collections.clear()
            collections.addAll(data)
            notifyDataSetChanged()
        }

    fun addCollections(data: List<Collection>) {
        val startPosition = collections.size
        collections.addAll(data)
        // Adding 2 items to a list of 4 announces positions 4 and 5.
        notifyItemRangeInserted(startPosition, data.size)
    }

    override fun getItemCount(): Int = collections.size

    class ViewHolder(
        private val binding: ItemMyCollectionBinding,
        private val listener: CollectionActionListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Copy of the adapter's selection mode at the last bind. While it is true, row clicks
         * don't open the collection.
         */
        private var checked: Boolean = false
        /**
         * Set by bind, which must run before any click, since both listeners read it.
         */
        private lateinit var collection: Collection

        init {
            itemView.setDebouncedClickListener {
                if (!checked) {
                    listener.onCollectionClick(collection)
                }
            }
            binding.viewCheck.setOnClickListener {
                collection.select = !collection.select
                binding.viewCheck.isSelected = collection.select
                // Reads the full list through the adapter this holder is bound to, because the
                // holder keeps no reference to that list.
                val unselectCollection = (bindingAdapter as MyCollectionAdapter).data.filter {
                    !it.select
                }
                // Tells the listener whether any item is still unselected
                listener.onCheckedChanged(unselectCollection.isNotEmpty())
            }
        }

        fun bind(collection: Collection, checked: Boolean) {
            this.collection = collection
            this.checked = checked
            binding.ivCover.loadUrl(
                collection.cover, placeholder = R.drawable.ic_placeholder_vertical,
            )
            binding.tvName.text = collection.name
            binding.tvAnthology.text = collection.anthology
            binding.tvWatchProgress.text = collection.watchProgress
            // The check view shows only in selection mode, and its selected state follows the
            // item's own flag.
            binding.viewCheck.isVisible = checked
            binding.viewCheck.isSelected = collection.select
        }
    }
}
