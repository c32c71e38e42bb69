/*
 * Parameterless callback that puts the bound fragment into its loading state.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

/**
 * 显示加载状态
 */
internal class ShowLoading(private val fragment: DynamicListFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoading()
    }

}
