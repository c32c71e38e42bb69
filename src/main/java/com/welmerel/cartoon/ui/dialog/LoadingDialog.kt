/*
 * Shows a loading dialog whose hint text and cancelability come from fragment arguments.
 * newInstance puts "msg" and "cancelable" into a Bundle, and initView reads them back through
 * requireArguments. A LoadingDialog created without arguments therefore throws when initView runs.
 * onCreate applies the dialog style.
 */
package com.welmerel.cartoon.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.DialogLoadingBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment

/**
 * 加载框
 */
class LoadingDialog : BaseViewBindingDialogFragment<DialogLoadingBinding>(R.layout.dialog_loading) {

    override fun inflateBinding(view: View): DialogLoadingBinding {
        return DialogLoadingBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        val msg = arguments.getString("msg")
        val cancelable = arguments.getBoolean("cancelable")
        // A null or empty message hides the hint view instead of showing blank text.
        if (TextUtils.isEmpty(msg)) {
            binding.tvLoadingHint.visibility = View.GONE
        } else {
            binding.tvLoadingHint.text = msg
        }
        // When false, back presses and touches outside do not dismiss the dialog.
        isCancelable = cancelable

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, and onCreate runs before
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    companion object Factory {
        fun newInstance(msg: String?, cancelable: Boolean): LoadingDialog {
            val dialog = LoadingDialog()
            val arguments = Bundle()
            arguments.putString("msg", msg)
            arguments.putBoolean("cancelable", cancelable)
            dialog.arguments = arguments
            return dialog
        }
    }

}
