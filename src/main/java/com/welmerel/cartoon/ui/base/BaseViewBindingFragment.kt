/*
 * Fragment base that hands its layout to BaseFragment, binds the inflated view in onViewCreated
 * before initView, and nulls the binding in onDestroyView. binding throws NullPointerException
 * outside that window; whenBindingReady lets callers that may run later skip their work instead of
 * crashing.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<T : ViewBinding>(
    @LayoutRes layoutRes: Int
) : BaseFragment(layoutRes) {
    private var _binding: T? = null
    val binding get() = _binding!!

    /**
     * Runs action at once only while the binding exists; otherwise the action is dropped, not
     * queued for later.
     */
    fun whenBindingReady(action: () -> Unit) {
        if (_binding != null) {
            action()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = inflateBinding(view)
        initView(savedInstanceState)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    abstract fun inflateBinding(view: View): T
    abstract fun initView(savedInstanceState: Bundle?)
}
