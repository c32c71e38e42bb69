/*
 * Runs the login screen. Two text watchers keep the login button enabled only while both the email
 * and password fields hold non-blank text. A debounced click on that button encrypts the password
 * with AesCipher and passes both values to LoginRegisterVM.login, observing its result against the
 * view lifecycle. On success the user is stored in UserSession and the host activity finishes,
 * while other outcomes show a toast. A clickable span in the hint text asks the host
 * LoginRegisterActivity to show its register view.
 */
package com.welmerel.cartoon.ui.fragment.loginregister

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.config.UserSession
import app.fragment.FragmentPage
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.AesCipher
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.databinding.FragmentLoginBinding
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import com.welmerel.cartoon.ui.activity.ModifyPasswordActivity
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.vm.LoginRegisterVM

class LoginFragment : BaseViewBindingThemeFragment<FragmentLoginBinding>(R.layout.fragment_login) {
    override fun getPage(): FragmentPage = FragmentPage.LoginFragmentPage

    override fun inflateBinding(view: View): FragmentLoginBinding = FragmentLoginBinding.bind(view)

    /**
     * Called by the base fragment each time the view is created, so every listener and the
     * register hint are installed fresh for that view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners()
        addTextWatchers()
    }

    private fun bindClickListeners() {
        binding.toolbar.backButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.toolbar.titleView.text = resources.getString(R.string.lr_login)
        binding.toRegisterHint.text = getRegisterText()
        binding.toRegisterHint.movementMethod = LinkMovementMethod.getInstance()// 关键：让 ClickableSpan 生效
    }

    /**
     * Both watchers act in onTextChanged, so the button state follows every keystroke. The other
     * callbacks are intentionally empty.
     */
    private fun addTextWatchers() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.forgetPassword.setDebouncedClickListener {
            ModifyPasswordActivity.start(requireContext())
        }

        binding.login.setDebouncedClickListener {
            login()
        }
    }

    /**
     * Scoped to this fragment through viewModels, so it outlives configuration changes while the
     * fragment itself is kept.
     */
    val viewModel by viewModels<LoginRegisterVM>()

    private fun login() {
        val email = binding.etEmail.text.toString()
        val pwd = binding.etPassword.text.toString()
        // If encrypt returns null, an empty string is sent as the password instead of aborting the
        // request.
        val encryptPwd = AesCipher.shared.encrypt(pwd, "REPLACE_WITH_KEY") ?: ""
        showLoading()
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. Each click
        // calls viewModel.login again and observes what it returns.
        viewModel.login(email, encryptPwd).observe(viewLifecycleOwner, buildApiResponseObserver<LoginUser> {
            onSuccess { _, msg, data ->
                UserSession.instance.login(data!!)
                // The safe cast yields null when the host is some other activity, so finish is
                // skipped while the toast still shows.
                val activity = requireActivity() as? LoginRegisterActivity
                ToastUtil.showShort(msg)
                activity?.finish()
            }

            onRetry {
                hideLoading()
            }

            onMessage {
                ToastUtil.showShort(it)
            }

            onError { _, errorMsg ->
                ToastUtil.showShort(errorMsg)
            }
        })
    }

    private fun updateLoginButton() {
        val email = binding.etEmail.text.toString()
        val pwd = binding.etPassword.text.toString()
        // isNotBlank treats whitespace-only input as empty; for example, a password of "  " keeps
        // the button disabled.
        binding.login.isEnabled = email.isNotBlank() && pwd.isNotBlank()
    }

    private fun getRegisterText(): SpannableString {
        val string = SpannableString(
            resources.getString(R.string.lr_to_register)
        )
        // The offsets are fixed indices into the resource string, so the link covers characters 8
        // through 11 whatever the translation says. A string shorter than 12 characters makes
        // setSpan throw IndexOutOfBoundsException.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val activity = requireActivity() as? LoginRegisterActivity
                activity?.showRegister()
            }

            // Replaces the default link look with the ct_blue colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ct_blue)
                ds.isUnderlineText = false
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return string
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads nothing from its arguments bundle.
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
