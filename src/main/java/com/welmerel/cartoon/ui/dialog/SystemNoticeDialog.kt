/*
 * Shows a system notice once per notice version, as a dialog the user cannot cancel. Callers first
 * ask shouldShowNotice, which also records the version. They then build the dialog with
 * newInstance, which stores the notice in the arguments under "notice". initView reads it back,
 * fills in the title and content, and the confirm text closes the dialog.
 */
package com.welmerel.cartoon.ui.dialog

import android.os.Bundle
import android.view.View
import app.prefs.AppSettings
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.databinding.DialogSystemNotifyBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment
import app.ui.EmptyUtils

class SystemNoticeDialog: BaseViewBindingDialogFragment<DialogSystemNotifyBinding>(R.layout.dialog_system_notify) {

    companion object {
        /**
         * Returns true only if the title and content are both non-empty and the version differs
         * from the stored tag. A true result also saves the version, so a second call with the
         * same notice returns false.
         */
        fun shouldShowNotice(notice: CommonConfig.Notice): Boolean {
            if (!EmptyUtils.isEmpty(notice.title) && !EmptyUtils.isEmpty(notice.content)) {
                // only show once when notice version mismatch
                if (AppSettings.systemNoticeHintLastTag == notice.version) {
                    return false
                }
                AppSettings.systemNoticeHintLastTag = notice.version
                return true
            }
            return false
        }

        fun newInstance(notice: CommonConfig.Notice): SystemNoticeDialog {
            return SystemNoticeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("notice", notice)
                }
            }
        }
    }

    override fun inflateBinding(view: View): DialogSystemNotifyBinding {
        return DialogSystemNotifyBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Depends on the dialog being built through newInstance. Without the argument, the !!
        // throws.
        val notice = requireArguments().getParcelable<CommonConfig.Notice>("notice")!!
        binding.apply {
            titleText.text = notice.title
            contentText.text = notice.content
            confirmText.setOnClickListener(this@SystemNoticeDialog::onDismissClick)
        }
        // Back presses and outside touches are ignored, so the confirm text is the only way to
        // close the dialog.
        isCancelable = false
    }

    private fun onDismissClick(view: View) {
        // Closes the dialog even if the host state has already been saved, without throwing.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }
}
