/*
 * Parameterless callback that asks the bound fragment to reload its data.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

/**
 * 重新加载
 */
internal class Reload(private val fragment: DynamicListFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadData()
    }

}
