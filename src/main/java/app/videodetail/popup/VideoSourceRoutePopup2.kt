/*
 * Shows a full-width popup listing video source routes, with VIP routes first and non-VIP routes
 * second, each group headed by a category title row. The init block builds that mixed list, marks
 * the current route by routeId, and sets up the window. A tap passes through
 * SwitchVideoSourceRouteAdapter into onRouteSelected, which calls the listener registered with
 * setOnRouteSelectedListener, moves the highlight and dismisses the popup. A listener must be
 * registered before a tap, or the tap only closes the popup.
 */
package app.videodetail.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.videodetail.compat.VideoSourceRouteCompat
import app.videodetail.compat.VideoSourceRouteCompat.Companion.Type
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo.VideoSourceRoute
import com.welmerel.cartoon.ui.adapter.videodetail.intro.SwitchVideoSourceRouteAdapter

class VideoSourceRoutePopup2(context: Context, height: Int, data: List<VideoSourceRoute>, currentVideoSourceRoute: VideoSourceRoute) : PopupWindow(context) {

    private var routeSelectedListener: ((VideoSourceRoute) -> Unit)? = null

    private val vipLabel: String = context.getString(R.string.vd_vip_video_source_route)
    private val noVipLabel: String = context.getString(R.string.vd_no_vip_video_source_route)

    private val routeAdapter: SwitchVideoSourceRouteAdapter = SwitchVideoSourceRouteAdapter { route ->
        onRouteSelected(route)
    }

    init {
        val compatList = groupRoutesByVip(data)
        // Title rows carry a null route, so they never match here; if no route matches,
        // indexOfFirst returns -1.
        val selectIndex = compatList.indexOfFirst { it.videoSourceRoute?.routeId == currentVideoSourceRoute.routeId }
        
        val rootView = LayoutInflater.from(context).inflate(R.layout.popup_switch_video_source_route_new, null)
        // The !! throws if the inflated layout has no view with id rv.
        rootView.findViewById<RecyclerView>(R.id.rv)!!.adapter = routeAdapter
        
        routeAdapter.data = compatList
        routeAdapter.setSelectedIndex(selectIndex)

        rootView.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { dismiss() }

        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = height
        // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnRouteSelectedListener(action: (VideoSourceRoute) -> Unit) {
        routeSelectedListener = action
    }

    /**
     * 通知监听器，选中被点击的线路并关闭弹窗
     */
    private fun onRouteSelected(route: VideoSourceRoute) {
        // The listener runs first, before the highlight moves and the popup closes.
        routeSelectedListener?.invoke(route)
        // This index counts the title rows too. With two VIP routes and one non-VIP route, the
        // list is [title, v1, v2, title, n1], so n1 is at 4.
        val newIndex = routeAdapter.data.indexOfFirst { it.videoSourceRoute?.routeId == route.routeId }
        routeAdapter.setSelectedIndex(newIndex)
        dismiss()
    }

    /**
     * 将原始 VideoSourceRoute 列表按 VIP 分组，并构建完整的 VideoSourceRouteCompat 列表（含分类标题）
     */
    private fun groupRoutesByVip(originList: List<VideoSourceRoute>): List<VideoSourceRouteCompat> {
        val result = mutableListOf<VideoSourceRouteCompat>()

        val vipRoutes = mutableListOf<VideoSourceRoute>()
        // Two separate passes keep each route's original relative order within its group.
        for (route in originList) {
            if (route.isVipRoute()) {
                vipRoutes.add(route)
            }
        }
        result.addAll(buildRouteItems(vipLabel, vipRoutes))

        val noVipRoutes = mutableListOf<VideoSourceRoute>()
        for (route in originList) {
            if (!route.isVipRoute()) {
                noVipRoutes.add(route)
            }
        }
        result.addAll(buildRouteItems(noVipLabel, noVipRoutes))

        return result
    }

    companion object {
        /**
         * 构建 VideoSourceRouteCompat 列表：如果原始列表不为空，添加一个分类标题条目，后续跟随所有线路条目
         */
        private fun buildRouteItems(
            categoryName: String?,
            routes: List<VideoSourceRoute>
        ): List<VideoSourceRouteCompat> {
            val list = mutableListOf<VideoSourceRouteCompat>()
            // An empty group produces no title row, so a list with no VIP routes starts directly
            // with the non-VIP title.
            if (routes.isNotEmpty()) {
                list.add(VideoSourceRouteCompat(Type.CATEGORY_NAME, categoryName, null))
                for (route in routes) {
                    list.add(VideoSourceRouteCompat(Type.VIDEO_SOURCE_ROUTE, null, route))
                }
            }
            return list
        }
    }
}
