/*
 * Activity base that inflates the subclass's ViewBinding, sets its root as the content view, then
 * calls initView. binding is assigned only after super.onCreate returns, so reading it from
 * BaseActivity's onCreate throws.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    abstract fun inflateBinding(inflater: LayoutInflater): T
    abstract fun initView(savedInstanceState: Bundle?)
}
