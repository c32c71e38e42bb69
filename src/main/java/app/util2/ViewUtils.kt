/*
 * Provides two view helpers. captureView copies what a view draws into a new bitmap.
 * setDebouncedClickListener installs a click listener that ignores clicks coming too soon after
 * the last accepted one.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * View类的相关工具方法
 */

/**
 * View截屏
 */
fun captureView(view: View): Bitmap {
    // 屏幕快照前备份View的是否开启缓存、是否禁止缓存
    val isDrawingCacheEnabled = view.isDrawingCacheEnabled
    // Both cache settings are saved here so they can be restored after the capture.
    val isSkipDrawingCache = view.willNotCacheDrawing()

    // 重新设置View的是否开启缓存、是否禁止缓存
    view.isDrawingCacheEnabled = true
    view.setWillNotCacheDrawing(false)

    // 绘制View的cache
    var cacheBitmap = view.drawingCache
    val bitmap: Bitmap
    // If the cache is missing or recycled, the view is measured with unspecified bounds and laid
    // out at its measured size, and the cache is rebuilt.
    if (cacheBitmap == null || cacheBitmap.isRecycled) {
        // 绘制View
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 构建BitmapDrawable
        view.buildDrawingCache()
        cacheBitmap = view.drawingCache
        // If the cache still fails, the view draws straight onto a new RGB_565 bitmap. That format
        // has no alpha channel.
        if (cacheBitmap == null || cacheBitmap.isRecycled) {
            // 创建新的Bitmap对象
            bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
        } else {
            bitmap = Bitmap.createBitmap(cacheBitmap)
        }
    } else {
        bitmap = Bitmap.createBitmap(cacheBitmap)
    }

    // 截屏后还原View的是否开启缓存、是否禁止缓存
    view.setWillNotCacheDrawing(isSkipDrawingCache)
    view.isDrawingCacheEnabled = isDrawingCacheEnabled

    return bitmap
}

/**
 * 带防抖动功能
 * @param intervalMs 间隔时间，默认1秒
 */
fun <T : View> T.setDebouncedClickListener(intervalMs: Long = 1000, block: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener object keeps its own lastClickTime. It starts at 0, so the first click
        // always passes.
        var lastClickTime: Long = 0
        override fun onClick(clickedView: View?) {
            val curClickTime = System.currentTimeMillis()
            // For example, with the default 1000 ms after a click at time t, a click at t+600 is
            // dropped and a click at t+1000 runs.
            if (curClickTime - lastClickTime >= intervalMs) {
                lastClickTime = curClickTime
                block.invoke()
            }
        }
    })
}
