package app.videodetail.compat

import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo.VideoSourceRoute

/**
 * 线路列表项的数据类型
 */
data class VideoSourceRouteCompat(
    val dataType: Int,                  // 类型：1 = 分类标题, 2 = 线路项
    val videoSourceRouteCategoryName: String?,   // 分类名称（dataType = 1 时有效）
    val videoSourceRoute: VideoSourceRoute?      // 线路对象（dataType = 2 时有效）
) {
    /**
     * Only one of the two nullable fields is set, chosen by dataType; headers carry no route.
     */
    companion object {
        /** 数据类型常量 */
        object Type {
            /** 分类标题项 */
            const val CATEGORY_NAME = 1
            /** 普通线路项 */
            const val VIDEO_SOURCE_ROUTE = 2
        }
    }
}
