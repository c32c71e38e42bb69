/*
 * Shows the home page's rows of HomeCategory items, picking each row's layout from the item's
 * dataType: a reward row with a single button, or a category row holding a nested video list. Each
 * category holder owns its own nested adapter and remembers the item it last bound, so its "more"
 * click opens CategoryMoreActivity for whatever category it currently shows. Reward holders only
 * forward their button click to the clickAdReward callback passed to the constructor. Binding
 * touches category rows only, since reward rows carry no item data.
 */
package com.welmerel.cartoon.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.home.page.HomeCategory
import com.welmerel.cartoon.databinding.ItemHomeAdRewardBinding
import com.welmerel.cartoon.databinding.ItemHomeCategoryBinding
import com.welmerel.cartoon.ui.activity.CategoryMoreActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class HomeCategoryAdapter(val clickAdReward: () -> Unit) : BaseAdapter<HomeCategory, RecyclerView.ViewHolder>() {

    private fun createCategoryViewHolder(parent: ViewGroup): HomeCategoryViewHolder {
        val binding =
            ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCategoryViewHolder(binding)
    }

    private fun createAdRewardViewHolder(parent: ViewGroup): HomeAdRewardViewHolder {
        val binding =
            ItemHomeAdRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeAdRewardViewHolder(binding, clickAdReward)
    }

    class HomeCategoryViewHolder(val binding: ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused when the holder is recycled, so bind only swaps its
         * data instead of rebuilding the nested list.
         */
        private val videoAdapter = HomeCategoryVideoAdapter()
        /**
         * Written by bind and read only when the "more" click fires, so the click always uses the
         * item the holder shows at that moment.
         */
        private lateinit var current: HomeCategory

        init {
            binding.rvCategory.adapter = videoAdapter
            // Registered once in init rather than in bind, which is why it reads current lazily
            // instead of capturing the item.
            binding.tvCategoryMore.setDebouncedClickListener {
                CategoryMoreActivity.start(itemView.context, current.categoryId, current.categoryName)
            }
        }

        fun bind(data: HomeCategory) {
            current = data
            binding.categoryName.text = data.categoryName
            videoAdapter.data = data.list
        }
    }

    /**
     * Has no bind method: the row shows nothing item-specific, so only its button needs wiring to
     * the callback.
     */
    class HomeAdRewardViewHolder(binding: ItemHomeAdRewardBinding, clickAdReward: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.becomeVip.setDebouncedClickListener {
                clickAdReward()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own dataType is the view type, so which holder onCreateViewHolder builds
        // depends entirely on this field.
        return data[position].dataType
    }

    companion object {

    }

    // View type 1 is the ad reward item; every other type is a category row
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1)
            createAdRewardViewHolder(parent)
        else
            createCategoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reward rows are skipped; the cast below holds because every type other than 1 got a
        // HomeCategoryViewHolder in onCreateViewHolder.
        if (getItemViewType(position) != 1) {
            val categoryViewHolder = holder as HomeCategoryViewHolder
            categoryViewHolder.bind(data[position])
        }
    }

}
