/*
 * Dialog fragment base that hands the layout resource to BaseDialogFragment and binds the inflated
 * view in onViewCreated before initView. The binding is nulled in onDestroyView, so binding throws
 * NullPointerException before onViewCreated or after onDestroyView.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingDialogFragment<T : ViewBinding>(
    @LayoutRes layoutRes: Int
) : BaseDialogFragment(layoutRes) {
    private var _binding: T? = null
    val binding get() = _binding!!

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
