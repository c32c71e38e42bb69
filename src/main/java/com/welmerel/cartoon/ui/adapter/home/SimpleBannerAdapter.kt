/*
 * Supplies the pages of a banner carousel built on the bannerview library's base adapter. Each
 * HomeBannerCompat fills one item layout: its cover is loaded from a URL, and a hint overlay
 * showing a fixed icon and the item's title appears only for type 0.
 */
package com.welmerel.cartoon.ui.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.home.banner.HomeBannerCompat
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.util2.loadUrl

class SimpleBannerAdapter : BaseBannerAdapter<HomeBannerCompat>() {

    /**
     * The same layout is used whatever viewType is passed.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun onBind(
        holder: BaseViewHolder<HomeBannerCompat>,
        data: HomeBannerCompat,
        position: Int,
        pageSize: Int
    ) {
        val cover = holder.findViewById<ImageView>(R.id.iv_cover)
        val hintGroup = holder.findViewById<Group>(R.id.group_banner_hint)
        val hintIcon = holder.findViewById<ImageView>(R.id.iv_hint_icon)
        val hintTitle = holder.findViewById<TextView>(R.id.tv_hint_title)
        cover.loadUrl(
            data.cover,
            placeholder = R.drawable.ic_placeholder_horizontal
        )
        // Type 0 shows the hint group, and any other type hides it with GONE so it takes no space.
        // The icon and title are still set in both cases.
        hintGroup.visibility = if (data.type == 0) View.VISIBLE else View.GONE
        hintIcon.setImageResource(R.drawable.ic_banner_video_hint)
        hintTitle.text = data.title

    }
    /**
     * Exposes the base class's mList as a read-only List.
     */
    fun getData(): List<HomeBannerCompat> = mList
}
