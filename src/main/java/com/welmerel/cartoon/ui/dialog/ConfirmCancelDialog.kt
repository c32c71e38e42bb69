/*
 * Shows a message dialog with a title, a confirm button and an optional cancel button. create
 * packs the texts and flags into the argument bundle, and initView reads them back once the view
 * is bound. Callbacks given through setOnConfirmAction or setOnCancelAction are kept only in
 * fields, so they are not restored when the fragment is rebuilt from its arguments. Each button
 * runs its callback, if any, and then dismisses the dialog.
 */
package com.welmerel.cartoon.ui.dialog

import android.os.Bundle
import android.view.View
import app.config3.AppHolder
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.DialogConfirmCancelBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment

class ConfirmCancelDialog : BaseViewBindingDialogFragment<DialogConfirmCancelBinding>(R.layout.dialog_confirm_cancel) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    override fun inflateBinding(view: View): DialogConfirmCancelBinding {
        return DialogConfirmCancelBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = requireArguments().getString("title")
        val content = requireArguments().getString("content")
        val confirmTxt = requireArguments().getString("confirmTxt")
        val cancelTxt = requireArguments().getString("cancelTxt")
        // If the key is missing, the cancel button is shown. If cancelable is missing, it defaults
        // to false, so back press and outside touches are ignored.
        val showCancelBtn = requireArguments().getBoolean("showCancelBtn", true)
        val dialogCancelable = requireArguments().getBoolean("dialogCancelable", false)


        binding.apply {
            tvTitle.text = title
            tvContent.text = content
            tvConfirm.text = confirmTxt
            tvCancel.text = cancelTxt

            // GONE also frees the group's space. Its text is still set, but it is never seen.
            groupCancel.visibility = if (showCancelBtn) View.VISIBLE else View.GONE
            tvConfirm.setOnClickListener(::onConfirmClick)
            tvCancel.setOnClickListener(::onCancelClick)
        }

        // With the false default, the two buttons are the only way to close the dialog.
        isCancelable = dialogCancelable
    }

    private var onConfirmAction: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        onConfirmAction = action
    }

    private fun onConfirmClick(view: View) {
        onConfirmAction?.invoke()
        // The callback runs before dismissal. Allowing state loss avoids the exception a plain
        // dismiss throws once the host has saved its state.
        dismissAllowingStateLoss()

    }

    private var onCancelAction: (() -> Unit)? = null

    fun setOnCancelAction(action: () -> Unit) {
        onCancelAction = action
    }

    private fun onCancelClick(view: View) {
        onCancelAction?.invoke()
        // If no cancel action was set, this click only closes the dialog.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The default texts are looked up from AppHolder.context when create is called. Content
         * has no default and must always be given.
         */
        fun create(
            title: String = AppHolder.context.getString(R.string.tips),
            content: String,
            confirmTxt: String = AppHolder.context.getString(R.string.confirm),
            cancelTxt: String = AppHolder.context.getString(R.string.cancel),
            showCancelBtn: Boolean = true,
            dialogCancelable: Boolean = false,
        ): ConfirmCancelDialog {
            val dialog = ConfirmCancelDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("confirmTxt", confirmTxt)
            bundle.putString("cancelTxt", cancelTxt)
            bundle.putBoolean("showCancelBtn", showCancelBtn)
            bundle.putBoolean("dialogCancelable", dialogCancelable)
            dialog.arguments = bundle
            return dialog
        }
    }
}
