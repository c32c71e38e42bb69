package app.util2

/**
 * 电子壁纸适用范围
 */
enum class WallpaperTarget {
    /**
     * 电子壁纸仅出现在桌面
     */
    HomeScreen,

    /**
     * 电子壁纸仅出现在锁屏页
     */
    LockScreen,

    /**
     * 电子壁纸同时出现在桌面和锁屏页
     */
    Both
}
