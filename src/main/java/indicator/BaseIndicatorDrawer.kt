/*
 * Works out the pixel size a page indicator needs from its IndicatorOptions, leaving the drawing
 * to subclasses. measure() takes the larger of the normal and checked widths as mGap and the
 * smaller as mRadius. It then builds the width from the count, the gap and those two values, and
 * the height from the indicator height, swapping them for orientation 1. The result goes into one
 * reused Point2.
 */
package indicator

import android.animation.ArgbEvaluator
import android.graphics.Paint
import com.zhpan.indicator.option.IndicatorOptions
import kotlin.math.max
import kotlin.math.min

abstract class BaseIndicatorDrawer(mIndicatorOptions: IndicatorOptions) : Descriptor {
    var mRadius //指示器的半径
            = 0f
    var mGap //友好间距
            = 0f
    var mIndicatorOptions //Indicator配置类
            : IndicatorOptions = mIndicatorOptions
    var mPaint //画笔
            : Paint? = Paint().apply { isAntiAlias = true }
    protected val mPoint //点坐标
            = Point2()
    var mArgbEvaluator //颜色估值器
            : ArgbEvaluator? = null

    init {
        //滑动模式为4或5时需要用颜色估值器
        if (this.mIndicatorOptions.getSlideMode() == 4
                || this.mIndicatorOptions.getSlideMode() == 5) {
            mArgbEvaluator = ArgbEvaluator()
        }
    }

    /**
     * 最大绘制宽度
     */
    val viewPagerNeedDrawOffset: Int
        get() {
            val count = mIndicatorOptions.getCount()
            val gap = mIndicatorOptions.getIndicatorGap()
            // Example: count 3, gap 10 and widths 8 and 20 give mGap 20 and mRadius 8, so 20 + 20
            // + 16 = 56, which is returned as 62.
            val max = (gap * (count - 1) //间隔的宽度
                    + mGap
                    + (count - 1) * mRadius).toInt()
            return max + 6
        }

    /**
     * 最大绘制高度 用于测量
     */
    val viewPagerNeedDrawMaxHeight: Int
        get() = mIndicatorOptions.getIndicatorHeight().toInt() + 3

    val isDrawNeedExpand: Boolean
        get() = mIndicatorOptions.getNormalWidth() == mIndicatorOptions.getCheckedWidth()

    /**
     * 重新measure的点所持有的坐标数值
     */
    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Point2 {
        // These two are set here, before the size getters read them. Until the first measure both
        // are 0, so viewPagerNeedDrawOffset counts only the gaps.
        mGap = max(mIndicatorOptions.getNormalWidth(), mIndicatorOptions.getCheckedWidth())
        mRadius = min(mIndicatorOptions.getNormalWidth(), mIndicatorOptions.getCheckedWidth())
        val measureWidth: Int
        val measureHeight: Int

        // orientation为1时宽高互换
        when (mIndicatorOptions.getOrientation()) {
            1 -> {
                measureWidth = viewPagerNeedDrawMaxHeight
                measureHeight = viewPagerNeedDrawOffset
            }
            else -> {
                measureWidth = viewPagerNeedDrawOffset
                measureHeight = viewPagerNeedDrawMaxHeight
            }
        }
        // The same mPoint is overwritten and returned on every call, so a caller that keeps it
        // will see it change on the next measure.
        mPoint.setPosition(measureWidth, measureHeight)
        return mPoint
    }

    /**
     * 测量时用的点坐标
     */
    inner class Point2 {
        var x = 0
        var y = 0
        fun setPosition(x: Int, y: Int) {
            this.x = x
            this.y = y
        }
    }

    companion object
}
