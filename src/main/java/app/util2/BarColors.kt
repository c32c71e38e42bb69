/*
 * Sets an activity's navigation bar color and, if asked, whether its icons draw dark.
 * setSystemBarsColor resolves a color resource and passes it to setNavigationBarColor. It then
 * calls setNavigationBarLightMode only when nightMode is not null, so null leaves the icon style
 * unchanged.
 */
package app.util2

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * 修改系统导航栏颜色，会根据nightMode设置导航栏前景色为黑或白
 * nightMode（true:前景色为黑色，false:前景色为白色）
 */
fun Activity.setSystemBarsColor(@ColorRes colorId: Int, nightMode: Boolean?) {
    // 设置导航栏颜色
    setNavigationBarColor(resources.getColor(colorId))
    // 设置导航栏前景色，白色或者黑色
    if(nightMode != null){
        setNavigationBarLightMode(nightMode)
    }
}

/**
 * 设置系统底部导航栏的前景色
 */
fun Activity.setNavigationBarLightMode(state: Boolean) {
    // The light-navigation-bar flag exists only from API 26, so on older versions this call does
    // nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val vis = window.decorView.systemUiVisibility
        val newVis = if (state) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            // The bitmask clears only the light flag and keeps every other visibility bit.
            vis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        window.decorView.systemUiVisibility = newVis
    }
}

/**
 * The translucent flag is cleared first because a translucent navigation bar ignores
 * navigationBarColor.
 */
fun Activity.setNavigationBarColor(@ColorInt color: Int) {
    // 清除透明导航栏
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    // 由窗口绘制系统栏背景
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // 设置底部导航栏颜色
    window?.navigationBarColor = color
}
