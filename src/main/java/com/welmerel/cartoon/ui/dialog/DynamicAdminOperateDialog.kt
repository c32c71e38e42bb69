/*
 * Shows a bottom sheet of moderation actions for one Dynamic passed in through the fragment
 * arguments. newInstance stores the Dynamic in a Bundle, and initView reads it back before setting
 * up the buttons, which hide the mute and ban options when the user is already muted or banned.
 * Each action button sends its DynamicActionType and the Dynamic's id to the callback registered
 * with setCallback, then dismisses the sheet. Cancel only dismisses.
 */
package com.welmerel.cartoon.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.api.DynamicActionType
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.Dynamic
import com.welmerel.cartoon.databinding.DialogDynamicAdminOperateBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingBottomSheetDialogFragment

class DynamicAdminOperateDialog : BaseViewBindingBottomSheetDialogFragment<DialogDynamicAdminOperateBinding>() {

    companion object {
        fun newInstance(dynamic: Dynamic): DynamicAdminOperateDialog {
            return DynamicAdminOperateDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("dynamic", dynamic)
                }
            }
        }
    }

    /**
     * Stays null until setCallback runs. A click while it is null still dismisses the sheet but
     * reports nothing.
     */
    private var callback: ((DynamicActionType, Long) -> Unit)? = null

    /**
     * Assigned in loadDynamicArgument, so reading it before initView throws because the property
     * is lateinit.
     */
    lateinit var dynamic: Dynamic

    fun setCallback(callback: (DynamicActionType, Long) -> Unit) {
        this.callback = callback
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadDynamicArgument()
        setupActionViews()
    }

    override fun inflateBinding(view: View) = DialogDynamicAdminOperateBinding.bind(view)

    private fun loadDynamicArgument() {
        // The key must match the one newInstance writes. A missing argument fails at the non-null
        // assertion.
        dynamic = requireArguments().getParcelable<Parcelable>("dynamic")!! as Dynamic
    }

    private fun setupActionViews() {
        binding.apply {
            // Only offer actions that have not already been applied to the user
            tvMuteUser.isVisible = dynamic.user.isMute().not()
            tvBanUser.isVisible = dynamic.user.isBanned().not()
            tvCancel.setOnClickListener(::onCancelClick)
            tvBanUser.setOnClickListener(::onBanClick)
            tvMuteUser.setOnClickListener(::onMuteClick)
            tvDeleteDynamic.setOnClickListener(::onDeleteClick)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onBanClick(view: View) {
        // Ban and mute send the Dynamic's id, not the user's id, just as delete does.
        callback?.invoke(DynamicActionType.BAN_USER, dynamic.id)
        dismissAllowingStateLoss()
    }

    private fun onMuteClick(view: View) {
        callback?.invoke(DynamicActionType.MUTE_USER, dynamic.id)
        dismissAllowingStateLoss()
    }

    private fun onDeleteClick(view: View) {
        callback?.invoke(DynamicActionType.DELETE_DYNAMIC, dynamic.id)
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_dynamic_admin_operate, container, false)
    }

}
