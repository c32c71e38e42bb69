/*
 * Supplies a two-page ViewPager2, with the login screen at position 0 and the registration screen
 * at position 1.
 */
package com.welmerel.cartoon.ui.adapter.vp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmerel.cartoon.ui.fragment.loginregister.LoginFragment
import com.welmerel.cartoon.ui.fragment.loginregister.RegisterFragment

class LoginVpAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    companion object {}

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 falls through to the register page, and getItemCount keeps
            // positions to 0 and 1.
            0 -> LoginFragment.newInstance()
            else -> RegisterFragment.newInstance()
        }
    }

    override fun getItemCount(): Int = 2

}
