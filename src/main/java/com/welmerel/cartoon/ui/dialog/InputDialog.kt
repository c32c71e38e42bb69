/*
 * Shows a dialog docked at the bottom of the screen with one text field and a send button, both
 * labelled from strings passed to newInstance. Sending hands the entered text to the callback from
 * setOnConfirm and closes the dialog, but empty input only shows a toast. The keyboard is forced
 * visible while the dialog runs and hidden from onDismiss before the fragment tears down.
 */
package com.welmerel.cartoon.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.DialogInputBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment
import app.ui.EmptyUtils

class InputDialog :
    BaseViewBindingDialogFragment<DialogInputBinding>(R.layout.dialog_input) {

    companion object InputDialogFactory {
        fun newInstance(inputHint: String, actionHint: String): InputDialog {
            val dialog = InputDialog()
            val args = Bundle()
            args.putString("inputHint", inputHint)
            args.putString("actionHint", actionHint)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Not kept in the arguments, so a recreated dialog sends nothing until a callback is set
     * again.
     */
    private var onConfirm: ((String) -> Unit)? = null

    fun setOnConfirm(callback: (String) -> Unit) {
        this.onConfirm = callback
    }

    override fun inflateBinding(view: View): DialogInputBinding {
        return DialogInputBinding.bind(view)
    }

    fun hideKeyboard(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the field's window token, so it must run while the field is still attached.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // requireArguments throws if the dialog was created without newInstance.
            etReply.hint = requireArguments().getString("inputHint")
            tvSend.text = requireArguments().getString("actionHint")
            tvSend.setOnClickListener {
                val reply = etReply.text.toString()
                // The dialog stays open so the user can correct the input.
                if (EmptyUtils.isEmpty(reply)) {
                    ToastUtil.showShort(getString(R.string.empty_input_hint))
                    return@setOnClickListener
                }
                onConfirm?.invoke(reply)
                dismiss()
            }
            // Focus here plus the always-visible soft input mode set in onStart brings the
            // keyboard up at once.
            etReply.requestFocus()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super so the view is still attached when the keyboard is hidden.
        hideKeyboard(binding.etReply, requireContext())
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Removing the default background lets the layout's own background show at full
                // width.
                setBackgroundDrawable(null)
                setWindowAnimations(R.style.ActionSheetDialogAnimation)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                val attrs = attributes
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
                attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attrs.gravity = Gravity.BOTTOM
                // Assigning the attributes back is what applies the changed width, height and
                // gravity to the window.
                attributes = attrs
            }
        }
    }
}
