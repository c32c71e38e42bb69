/*
 * Shows an agreement prompt that cannot be cancelled. Two tappable ranges in its text open the
 * user protocol page and the privacy policy page in SimpleWebActivity. The user either agrees,
 * which runs the optional onAgreeListener and dismisses the dialog, or taps exit, which ends the
 * process. If the listener is not set before the user taps agree, agreeing only closes the dialog.
 */
package com.welmerel.cartoon.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.DialogAgreementHintBinding
import com.welmerel.cartoon.ui.activity.SimpleWebActivity
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment
import app.http2.ApiConfig
import kotlin.system.exitProcess

/**
 * @className: AgreementHintDialog
 * @description: 协议提示
 **/
class AgreementHintDialog : BaseViewBindingDialogFragment<DialogAgreementHintBinding>(
    R.layout.dialog_agreement_hint
) {

    @JvmField
    var onAgreeListener: (() -> Unit)? = null

    fun setOnAgreeListener(action: () -> Unit) {
        this.onAgreeListener = action
    }

    companion object {
        fun newInstance(): AgreementHintDialog {
            val dialog: AgreementHintDialog = AgreementHintDialog()
            return dialog
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back presses and outside touches cannot close the dialog, so the only ways out are the
        // agree and exit buttons.
        isCancelable = false
        binding.apply {
            agreementInfoText.text = buildAgreementString()
            // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
            // receive taps.
            agreementInfoText.movementMethod = LinkMovementMethod.getInstance()
            exitAppText.setOnClickListener {
                // Ends the whole process with status 0 instead of just closing the dialog or the
                // activity.
                exitProcess(0)
            }
            agreeText.setOnClickListener {
                onAgreeListener?.invoke()
                // Dismisses even after the host state has been saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun buildAgreementString(): SpannableString {
        val spannableString =
            SpannableString(resources.getString(R.string.am_agreement_info))
        // Span offsets count characters in the resource string, with the start included and the
        // end excluded, so 11 to 17 covers six characters, at indices 11 through 16. If the
        // string's text changes length, these ranges have to move with it.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(
                    widget.context,
                    "${ApiConfig.baseUrl}",
                    true,
                    resources.getString(R.string.am_user_protocol)
                )

            }

            // Replaces the default link look with a blue color and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ct_blue)
                ds.isUnderlineText = false
            }
        }, 11, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(
                    widget.context,
                    "${ApiConfig.baseUrl}/privacy_policy.html",
                    true,
                    resources.getString(R.string.am_privacy_policy)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ct_blue)
                ds.isUnderlineText = false
            }

        }, 18, 24, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    override fun inflateBinding(view: View): DialogAgreementHintBinding {
        return DialogAgreementHintBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies LoadingDialogStyle to the dialog; setStyle has to run before the dialog is
        // created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

}
