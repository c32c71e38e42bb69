/*
 * Converts dp to pixels, rounding half up: 3 dp at density 1.5 gives 5.
 */
package app.util

import android.content.Context

object DisplayUtil {

    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5F).toInt()
    }

}
