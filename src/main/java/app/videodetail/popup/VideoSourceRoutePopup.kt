/*
 * Builds an 80 dp wide, focusable drop-down that lists the video source routes with a custom
 * divider and marks the current one as selected. Picking a row passes the route to the listener
 * set with setOnRouteSelectedListener and then closes the popup, so the listener can be set any
 * time before the pick.
 */
package app.videodetail.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.util2.ResourceUtil
import app.util2.ScreenUtils.dp2px
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.ui.adapter.videodetail.intro.VideoSourceRouteAdapter

class VideoSourceRoutePopup(
    context: Context,
    data: List<VideoDetailInfo.VideoSourceRoute>,
    currentVideoSourceRoute: VideoDetailInfo.VideoSourceRoute
) : PopupWindow(context) {

    /**
     * Stays null until the setter is called; a pick then only closes the popup.
     */
    private var onRouteSelected: ((VideoDetailInfo.VideoSourceRoute) -> Unit)? = null

    /**
     * Declared above init, so it is built before init attaches it to the list.
     */
    private val routeAdapter: VideoSourceRouteAdapter =
        VideoSourceRouteAdapter { route ->
            run {
                onRouteSelected?.invoke(route)
                dismiss()
            }
        }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.popup_switch_video_source_route, null)
        val recyclerView = root.findViewById<RecyclerView>(R.id.rv)!!
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val decorationDrawable = ResourceUtil.getDrawable(R.drawable.shape_video_source_route_divider)
        // When the drawable can't be loaded, the divider keeps its default look.
        if (decorationDrawable != null) {
            divider.setDrawable(decorationDrawable)
        }
        recyclerView.run {
            adapter = routeAdapter
            addItemDecoration(divider)
        }
        routeAdapter.data = data
        // indexOf gives -1 when the current route is not in data, and that -1 is passed on as is.
        routeAdapter.setSelectedPosition(data.indexOf(currentVideoSourceRoute))
        contentView = root
        width = dp2px(80)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnRouteSelectedListener(action: (VideoDetailInfo.VideoSourceRoute) -> Unit) {
        onRouteSelected = action
    }
}
