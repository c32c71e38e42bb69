/*
 * Lists video source routes, showing each route's name and highlighting the row whose adapter
 * position equals the selected index. Each ViewHolder receives the adapter's click callback and
 * keeps the route it last bound, so a debounced tap reports that route. Calling
 * setSelectedPosition rebinds all rows so the highlight moves.
 */
package com.welmerel.cartoon.ui.adapter.videodetail.intro

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo.VideoSourceRoute
import com.welmerel.cartoon.databinding.ItemVideoSourceRouteBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class VideoSourceRouteAdapter(
    val onClick: (VideoSourceRoute) -> Unit
) : BaseAdapter<VideoSourceRoute, VideoSourceRouteAdapter.ViewHolder>() {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1  // 当前选中的位置

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()  // 重新绑定，更新选中状态
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemVideoSourceRouteBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClick
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        holder.bindData(data[position], selectedPosition)
    }

    class ViewHolder(val binding: ItemVideoSourceRouteBinding, val onClick: (VideoSourceRoute) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        lateinit var current: VideoSourceRoute

        init {
            binding.root.setDebouncedClickListener {
                // current is assigned in bindData, so a tap reports the route this row currently
                // shows.
                onClick(current)
            }
        }

        fun bindData(data: VideoSourceRoute, selectedPosition: Int) {
            current = data
            binding.rootTextAlias.text = data.name
            // With selectedPosition 2, only the third row is marked selected.
            binding.rootTextAlias.isSelected = absoluteAdapterPosition == selectedPosition  // 根据选中状态设置
        }
    }

}
