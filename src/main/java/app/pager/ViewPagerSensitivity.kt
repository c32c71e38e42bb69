package app.pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 keeps its pages in an inner RecyclerView; a smaller touch slop there lets a shorter
 * horizontal drag turn the page.
 */
object ViewPagerSensitivity {
    fun boostSwipeSensitivity(viewPager: ViewPager2) {
        try {
            val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                .apply { isAccessible = true }.get(viewPager) as RecyclerView
            val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
            touchSlop.setInt(recyclerView, touchSlop.getInt(recyclerView) / 2)
        } catch (e: ReflectiveOperationException) {
            // The fields are internal to the library; without them the pager keeps its default slop.
            e.printStackTrace()
        }
    }
}
