package com.welmerel.cartoon.ui.fragment.main.dynamic

/**
 * 调用 Fragment 重新加载的 lambda
 *
 * @param fragment Fragment 实例
 */
class ReloadLambda(private val fragment: DynamicListFragment) : () -> Unit {
    /**
     * Each call reloads the fragment passed at construction.
     */
    override fun invoke() {
        fragment.reload()
    }
}
