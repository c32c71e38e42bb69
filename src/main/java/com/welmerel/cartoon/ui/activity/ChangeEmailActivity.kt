/*
 * Lets the signed-in user change the account email. initView() shows the current address and wires
 * three buttons: each code button calls sendCode() for the current or the typed new address, and
 * submit calls changeEmail(). Both requests run through httpRequest, which shows a loader for
 * their duration and toasts any error or failure message. On success, changeEmail() writes the new
 * address into UserSession and closes the screen.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.api.EmailVerifyType
import app.api.UserApi
import app.config.UserSession
import app.http.callback.httpRequest
import app.ui.ToastUtil
import app.util2.AesCipher
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityChangeEmailBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.widget.CountdownTextView
import errors.ErrorMessages

/**
 * Moves the account to a new email: a code sent to the current address, the password, and a code
 * sent to the new address.
 */
class ChangeEmailActivity : BaseViewBindingThemeActivity<ActivityChangeEmailBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeEmailActivity::class.java))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityChangeEmailBinding {
        return ActivityChangeEmailBinding.inflate(layoutInflater)
    }

    /**
     * Read from UserSession on each access, so it needs a logged-in user; with none, the !! throws
     * a NullPointerException.
     */
    private val oldEmail get() = UserSession.getUser()!!.user.email

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.ec_title)
        binding.tvEmail.text = oldEmail
        binding.cdtv1.setDebouncedClickListener {
            // Unlike the new-address button, this sends whatever the field holds, since the
            // address comes from the session.
            sendCode(oldEmail, binding.cdtv1)
        }
        binding.cdtv2.setDebouncedClickListener {
            val newEmail = binding.etNewEmail.text.toString()
            if (newEmail.isBlank()) {
                ToastUtil.showShort(getString(R.string.ec_enter_new_email_hint))
            } else {
                sendCode(newEmail, binding.cdtv2)
            }
        }
        binding.tvSubmit.setDebouncedClickListener {
            changeEmail()
        }
    }

    private fun sendCode(email: String, countdown: CountdownTextView) {
        httpRequest {
            request { UserApi.sendVerificationCode(email, EmailVerifyType.CHANGE_EMAIL) }
            onStart { showLoading() }
            onFinish { hideLoading() }
            onError { ex -> ToastUtil.showShort(ErrorMessages.from(ex)) }
            onFail { _, msg -> ToastUtil.showShort(msg) }
            // The countdown starts only after the server accepts the request, so a failed or
            // erroring send starts no countdown.
            onSuccess { _, _, _ ->
                countdown.startCountdown()
                ToastUtil.showShort(getString(R.string.ec_send_email_verification_code_successful))
            }
        }
    }

    private fun changeEmail() {
        // Nothing is checked on the client: blank fields go to the server as typed, and a null
        // from encrypt below is sent as an empty password.
        val newEmail = binding.etNewEmail.text.toString()
        // The same key as the login page, the one the password was set with.
        val password = AesCipher.shared.encrypt(binding.etPassword.text.toString(), "REPLACE_WITH_KEY") ?: ""
        httpRequest {
            request {
                UserApi.changeEmail(
                    oldEmail, binding.etVerificationCode.text.toString(), password,
                    newEmail, binding.etNewEmailVerificationCode.text.toString()
                )
            }
            onStart { showLoading() }
            onFinish { hideLoading() }
            onError { ex -> ToastUtil.showShort(ErrorMessages.from(ex)) }
            onFail { _, msg -> ToastUtil.showShort(msg) }
            onSuccess { _, _, _ ->
                // The stored user takes the new address, as ModifyInfoActivity does for its fields.
                val loginUser = UserSession.getUser()!!
                // copy() keeps every other field of the stored user and login() replaces the
                // session with it, so later reads of oldEmail return newEmail.
                UserSession.login(loginUser.copy(user = loginUser.user.copy(email = newEmail)))
                ToastUtil.showShort(getString(R.string.ec_email_change_successful))
                // The screen closes only on success; on error or failure the entries stay for
                // another try.
                finish()
            }
        }
    }
}
