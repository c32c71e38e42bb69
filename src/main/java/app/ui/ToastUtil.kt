/*
 * Shows text and custom-view toasts through CompatToast with the AppHolder context, so
 * AppHolder.init must have run first. Calls made off the main thread are posted to the main
 * looper, and calls made on it show at once.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import app.config3.AppHolder

object ToastUtil {
    val mainHandler = Handler(Looper.getMainLooper())

    fun showLong(msg: String) {
        showToastSafe(msg, Toast.LENGTH_LONG)
    }

    fun showShort(msg: String) {
        showToastSafe(msg, Toast.LENGTH_SHORT)
    }

    /**
     * 在主线程显示Toast，非主线程调用时切换到主线程
     */
    fun showToastSafe(msg: String?, showDuration: Int) {
        // Comparing loopers decides the branch: a worker thread with no looper gets null, which
        // also differs from the main looper, so it takes the post branch.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(Runnable {
                // A null msg is shown as an empty string through orEmpty.
                CompatToast.makeText(AppHolder.getContext(), msg.orEmpty(), showDuration).show()
            })
        } else {
            val toast = CompatToast.makeText(AppHolder.getContext(), msg.orEmpty(), showDuration)
            toast.show()
        }
    }

    /**
     * 显示自定义的View
     */
    fun showCustomViewSafe(
        view: View, gravity: Int, xOffset: Int,
        yOffset: Int, showDuration: Int
    ) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(Runnable {
                CompatToast.makeCustomToast(
                    AppHolder.getContext(), view, gravity, xOffset, yOffset, showDuration
                ).show()
            })
        } else {
            val toast = CompatToast.makeCustomToast(AppHolder.getContext(), view, gravity, xOffset, yOffset, showDuration)
            toast.show()
        }
    }

    fun showViewAt(view: View, gravity: Int, xOffset: Int, yOffset: Int) {
        showCustomViewSafe(view, gravity, xOffset, yOffset, Toast.LENGTH_SHORT)
    }

    /**
     * 通过字符串资源的id显示Toast
     */
    fun showStringRes(@StringRes id: Int) {
        // The string is resolved on the calling thread before any thread switch, and an unknown id
        // makes getString throw Resources.NotFoundException.
        val msg: String = AppHolder.getContext().getResources().getString(id)
        showToastSafe(msg, Toast.LENGTH_SHORT)
    }
}
