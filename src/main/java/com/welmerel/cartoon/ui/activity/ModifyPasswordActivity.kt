/*
 * Lets a user reset a password by email. A code button requests a verification code for the
 * forget-password flow and starts a countdown when the send succeeds. Four text fields each
 * re-check, on every edit, whether the submit button should be enabled. Submitting reads all four
 * fields, encrypts both password entries with AesCipher, and sends them with the email and code to
 * UserApi.resetPassword. Both requests go through httpRequest, which shows loading at start and
 * hides it at finish. On error it toasts the mapped exception, and on failure it toasts the server
 * message.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.api.EmailVerifyType
import app.api.UserApi
import app.http.callback.httpRequest
import app.ui.ToastUtil
import app.util2.AesCipher
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityModifyPasswordBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import errors.ErrorMessages

class ModifyPasswordActivity : BaseViewBindingThemeActivity<ActivityModifyPasswordBinding>() {

    companion object {
        /**
         * Launches the screen with no extras, so every field starts empty and the submit state
         * comes only from the text watchers.
         */
        fun start(context: Context) {
            val intent = Intent(context, ModifyPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityModifyPasswordBinding {
        return ActivityModifyPasswordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.lr_modify_password)

        // Debounced so rapid taps do not send several code requests; the countdown itself starts
        // only after a successful send.
        binding.countdownTextView.setDebouncedClickListener {
            getVerificationCode()
        }

        // Each of the four watchers runs the same check on every change, so editing any field,
        // including clearing it, enables or disables the submit button at once.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }
        })
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }
        })

        // Debounced to avoid duplicate reset submissions; the button is enabled only while all
        // four fields are non-blank.
        binding.tvModify.setDebouncedClickListener {
            modifyPassword()
        }
    }

    /**
     * 发送验证码请求
     */
    private fun getVerificationCode() {
        val email = binding.etEmail.text.toString()
        // A blank or whitespace-only email stops here with a hint toast and no network call.
        if (email.isBlank()) {
            ToastUtil.showShort(getString(R.string.lr_enter_email_hint))
            return
        }

        httpRequest {
            request { UserApi.sendVerificationCode(email, EmailVerifyType.FORGET_PASSWORD) }
            onStart { showLoading() }
            onFinish { hideLoading() }
            onError { ex -> ToastUtil.showShort(ErrorMessages.from(ex)) }
            onFail { _, msg -> ToastUtil.showShort(msg) }
            // The response payload is ignored; success only starts the countdown and shows a
            // confirmation toast.
            onSuccess { _, _, _ ->
                // 开始倒计时
                binding.countdownTextView.startCountdown()
                // 提示信息
                ToastUtil.showShort(getString(R.string.lr_send_verification_code_successful))
            }
        }
    }

    /**
     * 更新修改按钮是否可点击的状态
     */
    private fun updateSubmitEnabled() {
        val email = binding.etEmail.text.toString()
        val code = binding.etVerificationCode.text.toString()
        val password = binding.etPassword.text.toString()
        val newPassword = binding.etConfirmPassword.text.toString()
        // isNotBlank rejects whitespace-only input, so a field holding just spaces keeps the
        // button disabled even though it is not empty.
        binding.tvModify.isEnabled =
                (email.isNotBlank() && code.isNotBlank() && password.isNotBlank() && newPassword.isNotBlank())
    }

    /**
     * 修改密码请求
     */
    private fun modifyPassword() {
        val email = binding.etEmail.text.toString()
        val verificationCode = binding.etVerificationCode.text.toString()
        val rawPassword = binding.etPassword.text.toString()
        val rawNewPassword = binding.etConfirmPassword.text.toString()
        // Both entries are encrypted with the same cipher and key string, and only the encrypted
        // forms are passed to resetPassword; a null result from encrypt is replaced by a fallback
        // rather than thrown.
        val aesPassword = AesCipher.shared.encrypt(rawPassword, "AES_KEY_16_BYTES") ?: ""
        val aesConfirmPassword = AesCipher.shared.encrypt(rawNewPassword, "AES_KEY_16_BYTES") ?: ""
        httpRequest {
            // Email and verification code are sent exactly as typed, without trimming, while the
            // confirm field's value goes as the fourth argument.
            request { UserApi.resetPassword(email, verificationCode, aesPassword, aesConfirmPassword) }
            onStart { showLoading() }
            onFinish { hideLoading() }
            onError { ex -> ToastUtil.showShort(ErrorMessages.from(ex)) }
            onFail { _, msg -> ToastUtil.showShort(msg) }
            // Success only shows a toast; the screen stays open with its fields still filled.
            onSuccess { _, _, _ ->
                toast(getString(R.string.lr_modify_password_successful))
            }
        }
    }

}
