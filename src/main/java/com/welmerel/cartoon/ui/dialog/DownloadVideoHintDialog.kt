/*
 * Shows a fixed-width hint dialog with a download button and a cancel button. Download runs the
 * optional confirm callback and then dismisses the dialog. Cancel dismisses it without any
 * callback. onStart sets up the window on each start: a transparent background, a 343 dp width and
 * a height that wraps its content. The dialog takes no arguments, and newInstance only constructs
 * it.
 */
package com.welmerel.cartoon.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.util2.ScreenUtils
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.DialogDownloadVideoHintBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment

class DownloadVideoHintDialog :
    BaseViewBindingDialogFragment<DialogDownloadVideoHintBinding>(R.layout.dialog_download_video_hint) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    override fun inflateBinding(view: View): DialogDownloadVideoHintBinding {
        return DialogDownloadVideoHintBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            tvDownload.setOnClickListener(::onConfirmClick)

            tvCancel.setOnClickListener(::onCloseClick)
        }

    }

    private fun onConfirmClick(view: View) {
        // If no action was set, the click just closes the dialog.
        onConfirmAction?.invoke()

        dismissAllowingStateLoss()
    }

    private var onConfirmAction: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        onConfirmAction = action
    }

    /**
     * This path has no callback, so the caller cannot tell a cancel apart from a back press.
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The window exists only after the dialog is created. The null checks skip the sizing when
     * there is no dialog or window.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // Colour 0 is fully transparent. Only the layout's own background shows, not the
                // theme's window frame.
                window.setBackgroundDrawable(ColorDrawable(0))
                val attributes: WindowManager.LayoutParams = window.attributes
                // Width is converted from dp to pixels so the dialog keeps the same physical width
                // on every screen density.
                attributes.width = ScreenUtils.dp2px(343)
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = attributes
            }
        }
    }

    companion object {

        fun newInstance(): DownloadVideoHintDialog {
            return DownloadVideoHintDialog()
        }
    }
}
