/*
 * Two private fields are reached by reflection. If either lookup fails, the error is printed and
 * the pager keeps its current slop.
 */
package app.pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Makes a ViewPager2 start a page swipe after a shorter drag, by lowering the touch slop of the
 * RecyclerView inside it (ViewPager2 keeps that view private).
 */
object ViewPagerSensitivity {
    fun boostSwipeSensitivity(vp: ViewPager2) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(vp) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // Integer halving: a slop of 16 px becomes 8, and every further call halves it again,
            // so apply it once per pager.
            touchSlopField.set(recyclerView, touchSlop / 2)
        } catch (e: ReflectiveOperationException) {
            e.printStackTrace()
        }
    }
}
