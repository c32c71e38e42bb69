/*
 * Load-failure callback that finishes both the refresh and load-more indicators as unsuccessful,
 * then toasts the error message.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

internal class OnLoadFailed(private val fragment: DynamicListFragment) : (Int, String) -> Unit {
    override fun invoke(code: Int, errorMsg: String) {
        fragment.binding.refreshLayout.finishRefresh(false)
        fragment.binding.refreshLayout.finishLoadMore(false)
        ToastUtil.showShort(errorMsg)
    }

}
