/*
 * Shows avatar categories as rows, each with a name and its own nested AvatarAdapter list of
 * avatar URLs. The onAvatarClick callback passes from the constructor through each ViewHolder into
 * its nested adapter. A tap on any avatar in any category therefore reaches the same callback with
 * that avatar's URL.
 */
package com.welmerel.cartoon.ui.adapter.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.data.http.info.RecommendAvatarCategory
import com.welmerel.cartoon.databinding.ItemAvatarCategoryBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class AvatarCategoryAdapter(
    private val onAvatarClick: (String) -> Unit
) : BaseAdapter<RecommendAvatarCategory, AvatarCategoryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemAvatarCategoryBinding.inflate(inflater, parent, false), onAvatarClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemAvatarCategoryBinding,
        private val onAvatarClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var category: RecommendAvatarCategory
        /**
         * Each row holder owns one nested adapter, created once and attached in init. bind only
         * swaps its data, so a recycled row reuses the adapter instead of building a new one.
         */
        private val avatarAdapter = AvatarAdapter(onAvatarClick)

        init {
            binding.categoryList.adapter = avatarAdapter
        }

        fun bind(data: RecommendAvatarCategory) {
            category = data
            binding.categoryName.text = data.getName()
            // The nested list's contents come entirely from this category's getUrls().
            avatarAdapter.setData(data.getUrls())
        }
    }
}
