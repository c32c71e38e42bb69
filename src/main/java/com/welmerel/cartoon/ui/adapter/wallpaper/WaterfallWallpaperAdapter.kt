/*
 * Shows wallpapers in a waterfall list and keeps each item's like count and like state in step
 * with the list. A full bind sets the name, the image size and thumbnail, and the like view. A
 * change that carries payload 1 rebinds only the like view. Each holder keeps the item it last
 * bound, so its click listeners, set once, act on that item. A tap on the image opens either a
 * collection list or the apply screen, and a tap on the like view hands the item to the callback.
 */
package com.welmerel.cartoon.ui.adapter.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.wallpaper.WaterfallWallpaper
import com.welmerel.cartoon.databinding.ItemWaterfallWallpaperBinding
import com.welmerel.cartoon.ui.activity.ApplyWallpaperListActivity
import com.welmerel.cartoon.ui.activity.WallpaperCollectionListActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.util2.NumberFormatter
import app.util2.ResourceUtil
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

/**
 * 壁纸瀑布流适配器
 *
 * 特性：
 * - 支持局部刷新（payloads）
 * - 支持点赞状态更新
 * - 图片高度由数据的 fixHeight 决定
 *
 */
class WaterfallWallpaperAdapter(
    private val onApplaud: (WaterfallWallpaper) -> Unit
) : BaseAdapter<WaterfallWallpaper, WaterfallWallpaperAdapter.ViewHolder>() {

    companion object

    // 更新点赞状态
    fun updateApplaudState(wallpaperId: Int, applaud: Boolean) {
        // indexOfFirst gives -1 when no item has this id; if ids repeat, only the first match is
        // changed.
        val position = data.indexOfFirst { it.wallpaperId == wallpaperId }
        if (-1 == position) {
            return
        }

        // The item is changed in place, so the adapter's data already holds the new values before
        // the view is refreshed. For example, a count of 10 with applaud true becomes 11 and the
        // status becomes 1.
        if (applaud) {
            data[position].applaudCount++
            data[position].applaudStatus = 1
        } else {
            data[position].applaudCount--
            data[position].applaudStatus = 0
        }
        // Payload 1 sends the bind down the partial path below, which updates only the like view
        // and does not reload the image.
        notifyItemChanged(position, 1)
    }

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWaterfallWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onApplaud)
    }

    // 支持局部刷新（点赞时只更新点赞按钮）
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind was asked for, so all fields are bound again.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (type in payloads) {
                // Each payload is cast to Int, so a payload of another type throws here; Int
                // values other than 1 are skipped.
                when (type as Int) {
                    1 -> holder.bindApplaud(data[position])
                }
            }
        }
    }

    // 绑定壁纸数据
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindWallpaper(data[position])
    }

    /**
     * @ClassName ViewHolder
     * @Desc item_waterfall_wallpaper.xml 非合集（有点赞按钮），合集（无点赞按钮）
     */
    class ViewHolder(
        private val binding: ItemWaterfallWallpaperBinding,
        private val onApplaud: (WaterfallWallpaper) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both bind methods set this before any click can happen. Holders are reused, so the
         * listeners read it at click time instead of keeping a fixed item.
         */
        private lateinit var current: WaterfallWallpaper

        init {
            binding.ivWallpaper.setDebouncedClickListener {
                // A collection opens its list using the category id and name; any other item opens
                // the apply screen with a one-element list of its url.
                if (current.isCollection()) {
                    WallpaperCollectionListActivity.start(binding.root.context, current.categoryId, current.name)
                } else {
                    ApplyWallpaperListActivity.start(binding.root.context, arrayListOf(current.url))
                }
            }
            binding.tvLike.setDebouncedClickListener {
                // The holder changes no count itself; the like view only changes when the adapter
                // rebinds it.
                onApplaud.invoke(current)
            }
        }

        // 只更新点赞数量和状态
        fun bindApplaud(data: WaterfallWallpaper) {
            current = data
            binding.tvLike.text = NumberFormatter.formatCount(data.applaudCount)
            // Both branches set the colour and the end drawable, so a reused view never keeps the
            // previous item's look.
            if (data.isLike()) {
                binding.tvLike.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_like, 0)
            } else {
                binding.tvLike.setTextColor(ResourceUtil.getColor(R.color.ct_nfuck))
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unlike, 0)
            }
        }

        fun bindWallpaper(data: WaterfallWallpaper) {
            current = data

            // 1. 设置名称与显示状态
            binding.tvWallpaperName.text = data.name
            // For collections, both the name and the like view are hidden.
            binding.tvWallpaperName.visibility = if (data.isCollection()) View.GONE else View.VISIBLE
            binding.tvLike.visibility = if (data.isCollection()) View.GONE else View.VISIBLE

            // 2. 加载图片（缩略图）
            binding.ivWallpaper.layoutParams.height = data.fixHeight
            binding.ivWallpaper.loadUrl(
                data.url.thumbUrl,
                data.fixWidth,
                data.fixHeight,
                placeholder = if (data.fixWidth > data.fixHeight) R.drawable.ic_placeholder_horizontal else R.drawable.ic_placeholder_vertical
            )

            // 3. 设置点赞
            binding.tvLike.text = NumberFormatter.formatCount(data.applaudCount)
            // This repeats the logic of bindApplaud, so a change in one should be made in the
            // other too.
            if (data.isLike()) {
                binding.tvLike.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_like, 0)
            } else {
                binding.tvLike.setTextColor(ResourceUtil.getColor(R.color.ct_nfuck))
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unlike, 0)
            }
        }
    }
}
