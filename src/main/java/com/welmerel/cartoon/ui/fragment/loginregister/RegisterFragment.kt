/*
 * Collects the sign-up fields, keeps the register button enabled only while all three hold
 * non-blank text, and sends the email with both passwords encrypted through LoginRegisterVM. A
 * successful reply logs the returned user into UserSession and closes the whole host activity;
 * failures only show a toast. The back arrow asks the host LoginRegisterActivity to switch back to
 * its login page.
 */
package com.welmerel.cartoon.ui.fragment.loginregister

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.config.UserSession
import app.config2.buildApiResponseObserver
import app.fragment.FragmentPage
import app.ui.ToastUtil
import app.util2.AesCipher
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.databinding.FragmentRegisterBinding
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.vm.LoginRegisterVM

/**
 * Page 1 of the login screen: sign up with email, password and the password repeated.
 */
class RegisterFragment : BaseViewBindingThemeFragment<FragmentRegisterBinding>(R.layout.fragment_register) {
    override fun getPage(): FragmentPage = FragmentPage.RegisterFragmentPage

    override fun inflateBinding(view: View): FragmentRegisterBinding = FragmentRegisterBinding.bind(view)

    /**
     * Scoped to this fragment, not to the host activity.
     */
    val viewModel by viewModels<LoginRegisterVM>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.backButton.setOnClickListener {
            (requireActivity() as? LoginRegisterActivity)?.showLogin()
        }
        binding.toolbar.titleView.text = resources.getString(R.string.lr_register)
        binding.emailEditText.doAfterTextChanged { updateRegisterButton() }
        binding.passwordEditText.doAfterTextChanged { updateRegisterButton() }
        binding.repeatPasswordEditText.doAfterTextChanged { updateRegisterButton() }
        binding.registerText.setDebouncedClickListener { register() }
        // Run once so the button starts disabled while the fields are empty.
        updateRegisterButton()
    }

    private fun updateRegisterButton() {
        // Only blankness is checked; whether the passwords match or the email is well formed is
        // not checked here.
        binding.registerText.isEnabled = binding.emailEditText.text.isNotBlank() &&
            binding.passwordEditText.text.isNotBlank() && binding.repeatPasswordEditText.text.isNotBlank()
    }

    private fun register() {
        val email = binding.emailEditText.text.toString()
        // Encrypted with the same key as the login page.
        val pwd = AesCipher.shared.encrypt(binding.passwordEditText.text.toString(), "REPLACE_WITH_KEY") ?: ""
        // A failed encryption sends an empty string rather than stopping the request.
        val repeat = AesCipher.shared.encrypt(binding.repeatPasswordEditText.text.toString(), "REPLACE_WITH_KEY") ?: ""
        showLoading()
        // Observed with the view's lifecycle, so a reply arriving after the view is destroyed is
        // not delivered.
        viewModel.register(email, pwd, repeat).observe(viewLifecycleOwner, buildApiResponseObserver<LoginUser> {
            onSuccess { _, msg, data ->
                UserSession.login(data!!)
                ToastUtil.showShort(msg)
                requireActivity().finish()
            }
            onError { _, errorMsg -> ToastUtil.showShort(errorMsg) }
            onMessage { ToastUtil.showShort(it) }
            // Runs after success and failure alike, closing the dialog opened just before the
            // request.
            onComplete { hideLoading() }
        })
    }

    companion object {
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }
}
