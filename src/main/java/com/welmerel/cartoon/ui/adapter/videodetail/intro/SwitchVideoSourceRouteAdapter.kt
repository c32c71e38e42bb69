/*
 * Shows video source routes grouped under category headings, all drawn from one flat list. Each
 * entry's dataType decides whether it becomes a header row or a route row. selectedIndex marks the
 * chosen route by adapter position, and callers change it through setSelectedIndex, since a click
 * alone never moves it. A route row reports clicks through a lambda built in onCreateViewHolder.
 * That lambda drops clicks on the selected position and forwards any other route to the
 * constructor's onClick.
 */
package com.welmerel.cartoon.ui.adapter.videodetail.intro

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.databinding.ItemSwitchVideoSourceRouteCategoryNameBinding
import com.welmerel.cartoon.databinding.ItemSwitchVideoSourceRouteNameBinding
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import app.videodetail.compat.VideoSourceRouteCompat

/**
 * 切换视频源线路的adapter
 */
class SwitchVideoSourceRouteAdapter(private val onClick: (VideoDetailInfo.VideoSourceRoute) -> Unit) :
    BaseAdapter<VideoSourceRouteCompat, RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so nothing is highlighted until setSelectedIndex is called. The
     * index counts header rows too, because it is compared with raw adapter positions.
     */
    private var selectedIndex = -1

    /**
     * Both the previously selected row and the new one need rebinding, so every row is refreshed
     * instead of tracking the old index.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        notifyDataSetChanged() // 刷新全部
    }

    /**
     * 获取ItemViewType
     */
    override fun getItemViewType(position: Int): Int {
        //调用该方法获取position上item所对应的数据类型  也就是说当前position展示的是什么类型的数据
        return data[position].dataType
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoSourceRouteCategoryNameViewHolder -> {
                holder.bindCategory(data[position])
            }

            is VideoSourceRouteNameViewHolder -> {
                // The highlight follows the position, not the route. For example, with
                // selectedIndex 3 the fourth row is highlighted even if the list is replaced.
                holder.bind(data[position], position == selectedIndex)
            }
        }
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only viewType 1 produces a header. Every other dataType value becomes a route row, whose
        // bind then requires videoSourceRoute to be non-null.
        return if (viewType == 1) {
            //1代表分类名称
            VideoSourceRouteCategoryNameViewHolder(
                ItemSwitchVideoSourceRouteCategoryNameBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            //其他类型代表分类下的视频源线路
            VideoSourceRouteNameViewHolder(
                ItemSwitchVideoSourceRouteNameBinding.inflate(inflater, parent, false)
            ) { videoSourceRoute, position ->
                //点击当前已选中的线路不处理
                if (position != selectedIndex) {
                    // Only the route object is passed on, not its position.
                    onClick.invoke(videoSourceRoute)
                }
            }
        }
    }

    /**
     * 当前视频源线路切换--类别分类名称 ViewHolder
     */
    class VideoSourceRouteCategoryNameViewHolder(val binding: ItemSwitchVideoSourceRouteCategoryNameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * 绑定视频源线路分类名称
         */
        fun bindCategory(data: VideoSourceRouteCompat) {
            binding.categoryName.text = data.videoSourceRouteCategoryName
        }
    }

    /**
     * 当前视频源线路切换--类别视频源名称 ViewHolder
     */
    class VideoSourceRouteNameViewHolder(
        val binding: ItemSwitchVideoSourceRouteNameBinding,
        private val onClick: (VideoDetailInfo.VideoSourceRoute, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        //当前要绑定的视频
        private lateinit var current: VideoSourceRouteCompat

        /**
         * The listener reads current when the click happens, so it reports whichever entry was
         * bound last. Because current is lateinit, a click before the first bind would fail.
         */
        init {
            itemView.setDebouncedClickListener(block = {
                onClick.invoke(current.videoSourceRoute!!, absoluteAdapterPosition)
            })
        }

        /**
         * 绑定当前视频源线路
         */
        @SuppressLint("SetTextI18n")
        fun bind(data: VideoSourceRouteCompat, isSelected: Boolean) {
            this.current = data
            // For example, a route named A with routeCount 12 shows A（总12集）.
            binding.routeName.text =
                "${data.videoSourceRoute!!.name}（总${data.videoSourceRoute.routeCount}集）"
            // The selected state is set on the whole row root, while RelevancyVideoAdapter sets it
            // only on its text view.
            binding.root.isSelected = isSelected
        }
    }
}
