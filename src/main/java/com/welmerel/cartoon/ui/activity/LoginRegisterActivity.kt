/*
 * Hosts the login and register pages in a view pager, treating position 0 as login and position 1
 * as register. initView installs the adapter, showLogin and showRegister switch pages with
 * animation, and back press uses isRegisterShown to step back to login before the activity closes.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.welmerel.cartoon.databinding.ActivityLoginRegisterBinding
import com.welmerel.cartoon.ui.adapter.vp.LoginVpAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

class LoginRegisterActivity : BaseViewBindingThemeActivity<ActivityLoginRegisterBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginRegisterActivity::class.java))
        }
    }

    fun showRegister() {
        // Index 1 must stay the register page, because isRegisterShown and onBackPressed compare
        // against the same number.
        binding.viewPager.setCurrentItem(1, true)
    }

    fun showLogin() {
        binding.viewPager.setCurrentItem(0, true)
    }

    fun isRegisterShown(): Boolean {
        return binding.viewPager.currentItem == 1
    }

    fun setupViewPager() {
        binding.viewPager.apply {
            adapter = LoginVpAdapter(this@LoginRegisterActivity)
            // Swiping is disabled, so pages change only through showLogin and showRegister.
            isUserInputEnabled = false
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLoginRegisterBinding {
        return ActivityLoginRegisterBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
    }

    // Back from the register page returns to the login page instead of closing
    override fun onBackPressed() {
        if (isRegisterShown()) {
            showLogin()
        } else {
            super.onBackPressed()
        }
    }
}
