/*
 * Shows a confirm-or-cancel prompt that runs an optional caller-supplied action on confirm and
 * closes on either button. The action lives only in a field set through setConfirmAction, not in
 * arguments, so it must be set on each instance before showing; onStart then sizes the window to a
 * fixed width on a transparent background.
 */
package com.welmerel.cartoon.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.util2.ScreenUtils
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.DialogBecomeVipBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment

class  BecomeVipHintDialog: BaseViewBindingDialogFragment<DialogBecomeVipBinding>(R.layout.dialog_become_vip) {

    companion object {
        fun newInstance(): BecomeVipHintDialog {
            val dialog = BecomeVipHintDialog()
            return dialog
        }
    }

    /**
     * Null means confirm just dismisses.
     */
    private var confirmAction: (()->Unit)? = null

    override fun inflateBinding(view: View) = DialogBecomeVipBinding.bind(view)

    fun setConfirmAction(action:(()->Unit)){
        confirmAction = action
    }

    override fun initView(bundle: Bundle?) {
        binding.tvCancel.setOnClickListener {
            onCloseClick(it)
        }
        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val param: WindowManager.LayoutParams = it.attributes
            // Fixed 343 dp width converted to pixels; height follows the content.
            param.width = ScreenUtils.dp2px(343)
            param.height =WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = param
        }
    }

    fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun onConfirmClick(view: View) {
        // The action runs before dismissal, so it still sees the fragment attached.
        confirmAction?.invoke()
        dismissAllowingStateLoss()
    }
}
