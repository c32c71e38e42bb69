/*
 * Builds a GradientDrawable with a stroke, a solid fill and a separate radius for each corner,
 * using the given pixel values unchanged. Every argument defaults to 0, which gives transparent
 * colours and square corners.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

class DrawableUtil {

    companion object {

        /***
         * 创建一个Drawable对象
         */
        fun createGradientDrawable(
            @ColorInt strokeColor: Int = 0,
            strokeWidth: Int = 0,
            @ColorInt fillColor: Int=0,
            radiusTopLeft: Int=0,
            radiusTopRight: Int=0,
            radiusBottomRight: Int=0,
            radiusBottomLeft: Int=0
        ): Drawable? {
            val drawable = GradientDrawable()
            drawable.setStroke(strokeWidth, strokeColor) //设置描边
            drawable.setColor(fillColor) // 设置填充颜色

            //单独设置四个角的圆角半径：必须要填充8个参数，内部会做四组处理
            drawable.cornerRadii = floatArrayOf(
                radiusTopLeft.toFloat(),
                radiusTopLeft.toFloat(),
                radiusTopRight.toFloat(),
                radiusTopRight.toFloat(),

                radiusBottomRight.toFloat(),
                radiusBottomRight.toFloat(),
                radiusBottomLeft.toFloat(),
                radiusBottomLeft.toFloat()
            )
            return drawable
        }
    }
}
