/*
 * A RecyclerView that decides interception per move event: it takes the gesture from its children
 * only when the vertical step since the previous event exceeds the horizontal one. Down events go
 * to the default handling, and up, cancel and other actions are never intercepted.
 */
package com.welmerel.cartoon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * fix父RecycleView滑动冲突
 */
class FixNestedRecyclerView : RecyclerView {
    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        //当前事件点的横纵坐标
        val x = event.x
        val y = event.y
        var intercept = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> intercept = super.onInterceptTouchEvent(event)
            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastX
                val deltaY = y - lastY
                //拦截事件条件：y轴位移大于x轴位移
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    intercept = true
                } else {
                    intercept = false
                }
            }
            else -> {
                intercept = false
            }
        }
        // Stored on every event, so each delta covers one event step, not the distance from the
        // down.
        lastX = x
        lastY = y
        return intercept
    }
}
