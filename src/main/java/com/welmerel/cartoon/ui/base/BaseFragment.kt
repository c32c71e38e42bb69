/*
 * Fragments forward loading and toast calls to their host BaseActivity, so one dialog serves the
 * whole screen.
 */
package com.welmerel.cartoon.ui.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.fragment.FragmentPage

/**
 * Base of every fragment screen: its layout, the page it stands for, and the host's loading dialog
 * and toasts.
 */
abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    abstract fun getPage(): FragmentPage

    /**
     * Nothing happens when the fragment is detached or the host is not a BaseActivity.
     */
    fun showLoading(msg: String? = null, cancelable: Boolean = true) {
        (activity as? BaseActivity)?.showLoading(msg, cancelable)
    }

    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    fun toast(msg: String?, long: Boolean = false) {
        (activity as? BaseActivity)?.toast(msg, long)
    }
}
