/*
 * Supplies screen metrics in pixels from the application context. Screen size and one status-bar
 * height are computed once, on first use, and then cached. getStatusBarHeight and the dp
 * conversions read the resources again on every call.
 */
package app.util2

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager
import app.config3.AppHolder

// A statusBarHeight is lazily initialised.
private val statusBarHeightLazy = lazy {
  ScreenUtils.getStatusBarHeight()
}

private val screenSizeLazy = lazy {
  val wm = AppHolder.getContext().getSystemService(Context.WINDOW_SERVICE)
      as WindowManager
  val point = Point()
  // getRealSize includes the system bars, and every call to getScreenSize returns this same Point
  // object.
  wm.defaultDisplay.getRealSize(point)
  point
}

object ScreenUtils {
fun getCachedStatusBarHeight() = statusBarHeightLazy.value

fun getScreenWidth() = getScreenSize().x

fun getScreenHeight() = getScreenSize().y

fun getScreenSize() = screenSizeLazy.value

fun getStatusBarHeight() = computeStatusBarHeight()

/**
 * Truncates toward zero: 1dp at density 2.625 gives 2.625, which is returned as 2.
 */
fun dp2px(dp: Int) = dpToPxFloat(dp.toFloat()).toInt()

fun dpToPxFloat(dp: Float): Float {
  val metrics = AppHolder.getContext().resources.displayMetrics
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    metrics
  )
}

fun computeStatusBarHeight(): Int {
  // We use 32dp as the default statusBar Height.
  val defaultHeight = dp2px(32)

  // A real statusBar Height is <resources>
  val resources = AppHolder.getContext().resources
  val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
  // getIdentifier returns 0 when the system dimension is missing, which leaves the 32dp fallback,
  // for example 96px at density 3.
  if (resourceId > 0) {
    return resources.getDimensionPixelSize(resourceId)
  }

  return defaultHeight
}
}

/** 4.dp: the same as ScreenUtils.dp2px(4). */
val Int.dp: Int get() = ScreenUtils.dp2px(this)
