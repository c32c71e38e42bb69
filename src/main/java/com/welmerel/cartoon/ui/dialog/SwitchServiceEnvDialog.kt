/*
 * Lets the user choose one of three service environments (test, gray, release), which is stored in
 * AppSettings.serviceEnv. initView labels the buttons, wires their clicks and colors the button
 * for the stored environment yellow. Each environment click saves the new value, runs the optional
 * callback and then closes the sheet. Cancel only closes it. A callback set after a click has
 * already happened is never run for that click.
 */
package com.welmerel.cartoon.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.AppSettings
import app.util2.ResourceUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.LayoutSwitchServiceEnvBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingBottomSheetDialogFragment

class SwitchServiceEnvDialog : BaseViewBindingBottomSheetDialogFragment<LayoutSwitchServiceEnvBinding>() {

    /**
     * Runs after a new environment has been saved. When it is null, a click only saves the value
     * and dismisses.
     */
    var serviceCallback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        serviceCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_switch_service_env, container, false)
    }

    override fun inflateBinding(view: View) = LayoutSwitchServiceEnvBinding.bind(view)


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            testServiceButton.text = getString(R.string.sse_test_service)
            grayServiceButton.text = getString(R.string.sse_gray_service)
            releaseServiceButton.text = getString(R.string.sse_release_service)

            testServiceButton.setOnClickListener(this@SwitchServiceEnvDialog::onTestClick)
            releaseServiceButton.setOnClickListener(this@SwitchServiceEnvDialog::onReleaseClick)
            grayServiceButton.setOnClickListener(this@SwitchServiceEnvDialog::onGrayClick)
            cancelButton.setOnClickListener(this@SwitchServiceEnvDialog::onCancelClick)

            // Highlight the currently selected environment
            when(AppSettings.serviceEnv) {
                // At most one button is highlighted. If the stored value matches none of the
                // three, the else branch leaves every button in its default color.
                AppSettings.ServiceEnv.TEST -> testServiceButton.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                AppSettings.ServiceEnv.GRAY -> grayServiceButton.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                AppSettings.ServiceEnv.RELEASE -> releaseServiceButton.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                else -> {}
            }
        }
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    private fun onReleaseClick(v: View?) {
        // The setting is written before the callback runs, so the callback sees the new
        // environment. Dismissing last keeps the fragment attached while the callback runs.
        AppSettings.serviceEnv = AppSettings.ServiceEnv.RELEASE
        serviceCallback?.invoke()
        dismiss()
    }

    private fun onGrayClick(v: View?) {
        AppSettings.serviceEnv = AppSettings.ServiceEnv.GRAY
        serviceCallback?.invoke()
        dismiss()
    }
    private fun onTestClick(v: View?) {
        AppSettings.serviceEnv = AppSettings.ServiceEnv.TEST
        serviceCallback?.invoke()
        dismiss()
    }
}
