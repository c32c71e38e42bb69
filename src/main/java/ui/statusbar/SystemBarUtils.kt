/*
 * Activity extensions that edit the window's system bar flags to hide or show the navigation bar,
 * color the status bar and shade its icons. immersive does the color work and calls darkMode when
 * dark is non-null, and the other helpers forward to these extensions.
 */
package ui.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

fun Activity.setNavigationBar(visible: Boolean){
    val uiOptions = window.decorView.systemUiVisibility
    if (visible) {
        // Clear only the navigation-hiding flags and keep the others
        window.decorView.systemUiVisibility = uiOptions and (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
    } else {
        // Hiding ORs in both flags; with sticky immersive, a swipe shows the bar only briefly and
        // the flags stay set.
        window.decorView.systemUiVisibility = uiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

/**
 * 设置沉浸式并改变状态栏颜色
 *
 * @param color
 */
fun Activity.immersiveRes(@ColorRes color: Int,dark:Boolean?) {
    // Resolves the resource to a color int; a color that resolves to 0 takes immersive's
    // layout-behind branch.
    immersive(resources.getColor(color),dark)
}

/**
 * 设置沉浸式并改变状态栏颜色
 *
 * @param color
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity.immersive(@ColorInt color: Int = 0,dark:Boolean?=null) {
    if (color != 0) {
        // 切换为沉浸式
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assigns rather than ORs, so flags set earlier, such as hidden navigation or a light
        // status bar, are dropped unless dark is given.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = color
    }
    // A null dark skips darkMode and leaves the icon shading flag as it is.
    if (dark!=null) {
        this.darkMode(dark);
    }
}

/**
 * 是否使用暗黑主题，改变状态栏文本和图标颜色
 *
 * @param dark 是否使用暗黑主题
 */
fun Activity.darkMode(dark: Boolean) {
    var uiVisibility: Int = window.decorView.systemUiVisibility
    uiVisibility = if (dark) {
        // The light status bar flag draws dark icons and text, for use on a light bar color.
        uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    window.decorView.systemUiVisibility = uiVisibility
}

/**
 * The same helpers for callers that name the activity.
 */
object SystemBarUtils {
    fun immersiveColorRes(activity: Activity, @ColorRes color: Int, isDark: Boolean?) = activity.immersiveRes(color, isDark)

    /**
     * Color 0 always selects the layout-behind branch.
     */
    fun immersive(activity: Activity, dark: Boolean?) = activity.immersive(0, dark)

    fun setDarkMode(activity: Activity, @ColorInt color: Int, dark: Boolean) = activity.immersive(color, dark)
}
