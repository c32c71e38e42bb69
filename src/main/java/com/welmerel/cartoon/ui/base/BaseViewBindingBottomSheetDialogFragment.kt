/*
 * Bottom sheet base that builds its binding from the already inflated view in onViewCreated, calls
 * initView, and clears the binding in onDestroyView before super. Outside that window, binding
 * throws NullPointerException, for example from a callback that arrives after the view is gone.
 * getTheme gives every subclass AppBottomSheetDialogTheme.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldaria.cartoon.R

abstract class BaseViewBindingBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {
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

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
