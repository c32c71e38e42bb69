package app.util2

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.config3.AppHolder

/**
 * 提取获取资源的代码
 */
object ResourceUtil {
    /** The same object, for callers that reach it as instance. */
    val instance get() = this


    /**
     * 获取 [String] 资源
     *
     * @param resId 字符串资源id
     * @return 字符串资源值
     */
    fun getString(@StringRes resId: Int): String {
        // Resolves through AppHolder's context, not an activity's.
        return AppHolder.getContext().getString(resId)
    }

    /**
     * 获取图片资源
     *
     * @param id 图片资源id
     * @return 图片资源
     */
    fun getDrawable(@DrawableRes id: Int): Drawable? {
        // ContextCompat picks the right call for older platform versions.
        return ContextCompat.getDrawable(AppHolder.getContext(), id)
    }

    /**
     * 获取颜色资源
     *
     * @param id 颜色资源id
     * @return 颜色资源
     */
    fun getColor(@ColorRes id: Int): Int {
        // Returns a packed ARGB color value, not a resource id.
        return ContextCompat.getColor(AppHolder.getContext(), id)
    }
}
