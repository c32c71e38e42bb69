/*
 * Shows each picture of a post as a thumbnail in a list, and opens a full-screen image viewer on
 * tap. onCreateViewHolder gives each holder a click callback that builds an XPopup viewer over the
 * URLs of all pictures, starting at the tapped position. While the user pages through the viewer,
 * a callback points it back at the matching thumbnail in the parent list. Holders keep the last
 * bound picture so that the single listener set in init always reports the current item.
 */
package com.welmerel.cartoon.ui.adapter.dynamic

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.lxj.xpopup.XPopup
import com.welmerel.cartoon.data.http.dynamic.Dynamic
import com.welmerel.cartoon.databinding.ItemDynamicPicBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.util2.loadUrl
import app.util2.ResourceUtil
import app.util2.ScreenUtils
import app.util2.ThemeManager

class DynamicPicAdapter : BaseAdapter<Dynamic.PictureUrl, DynamicPicAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = ItemDynamicPicBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        return ViewHolder (binding) { view, _, position ->
            val overlayColor = if (ThemeManager.isDayMode()) ResourceUtil.getColor(R.color.ct_n50) else ResourceUtil.getColor(R.color.ct_n900)
            XPopup.Builder (parent.context)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asImageViewer(
                    view,
                    position,
                    data.map { it.url },
                    false,
                    true,
                    ResourceUtil.getColor(R.color.ct_nfuck),
                    0,
                    ScreenUtils.dp2px (4),
                    false,
                    overlayColor,
                    {
                        // Takes the child at index pos, so the list's children must sit in adapter
                        // order, one per picture; the first child of each item layout is taken to
                        // be the thumbnail ImageView.
                        popupView, pos ->
                            // Hand the viewer the thumbnail that sits at the shown position
                            val recyclerView = binding.root.parent as RecyclerView
                            val constraintLayout = recyclerView.getChildAt(pos) as ConstraintLayout
                            val imageView = constraintLayout.getChildAt(0) as ImageView
                            popupView.updateSrcView(imageView)
                    },
                    SmartGlideImageLoader(true, R.drawable.ic_placeholder_square),
                    null
                ).show()
        }
    }
    /**
     * onClick receives the tapped thumbnail, its bound picture and its adapter position.
     */
    class ViewHolder(private val binding: ItemDynamicPicBinding, val onClick: (ImageView, Dynamic.PictureUrl, Int) -> Unit) : RecyclerView.ViewHolder (binding.root) {
        /**
         * Set by bindPicture; a tap before the first bind would throw because the property is
         * uninitialized.
         */
        private lateinit var current: Dynamic.PictureUrl

        init {
            binding.ivPic.setOnClickListener {
                onClick (it as ImageView, current, absoluteAdapterPosition)
            }
        }

        fun bindPicture (data: Dynamic.PictureUrl) {
            // Stored so that the click listener set once in init reports whichever picture this
            // recycled holder now shows.
            current = data

            binding.ivPic.loadUrl(data.url)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindPicture (data[position])
    }
}
