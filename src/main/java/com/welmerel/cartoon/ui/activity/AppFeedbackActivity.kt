/*
 * Screen for typing and sending app feedback. The submit button is enabled only while the input
 * holds at least five characters, and a debounced click sends the text through the view model.
 * Before the request, a loading indicator is shown. The activity's lifecycle drives the
 * observation of the returned LiveData. A success opens a dialog that closes the screen, while
 * errors and failures show a toast.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityAppFeedbackBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.vm.AppFeedbackVM

class AppFeedbackActivity : BaseViewBindingThemeActivity<ActivityAppFeedbackBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AppFeedbackActivity::class.java))
        }
    }

    val viewModel: AppFeedbackVM by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityAppFeedbackBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // ===== ToolBar =====
        binding.toolbar.backButton.setOnClickListener {
            // 处理返回键
            onBackPressed()
        }
        binding.toolbar.titleText.text = getString(R.string.afb_title)

        // ===== 输入框监听 =====
        binding.etInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so deleting text can disable the button again: "abcd" (4)
                // keeps it off and "abcde" (5) turns it on; a null sequence counts as length 0.
                binding.tvSubmit.isEnabled = (s?.length ?: 0) >= 5
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // ===== 提交 =====
        binding.tvSubmit.setDebouncedClickListener { submitFeedback() }

        // 获取焦点
        binding.etInput.post {
            // Posting queues the focus request to run after initView returns, once the view is
            // attached.
            binding.etInput.requestFocus()
        }
    }

    private fun submitFeedback() {
        val content = binding.etInput.text.toString()

        showLoading()
        // Each submit starts a new observation bound to this activity's lifecycle.
        viewModel.appFeedback(content).observe(this, buildApiResponseObserver {
            onRetry {
                hideLoading()
            }
            onSuccess { _, _, _ ->
                showSuccessDialog()
            }
            onError { _, errorMsg ->
                ToastUtil.showShort(errorMsg)
            }
            onFailure { msg: String ->
                ToastUtil.showShort(msg)
            }
        })
    }

    private fun showSuccessDialog() {
        // ===== 反馈成功提示弹窗 =====
        val dialog = ConfirmCancelDialog.create(
            content = getString(R.string.afb_feedback_success),
            dialogCancelable = false
        )
        // The dialog is created non-cancelable, so confirming is how the user leaves it and closes
        // the screen.
        dialog.setOnConfirmAction {
            finish()
        }
        dialog.show(supportFragmentManager, "AppFeedbackSuccessHint")
    }

}
