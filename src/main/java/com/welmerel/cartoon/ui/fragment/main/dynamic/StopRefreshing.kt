/*
 * Takes only a message, finishes refresh and load-more as failed, and toasts that message; the
 * same steps as OnLoadFailed without a code.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

/**
 * 停止刷新
 */
internal class StopRefreshing(private val fragment: DynamicListFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.binding.refreshLayout.finishRefresh(false)
        fragment.binding.refreshLayout.finishLoadMore(false)
        ToastUtil.showShort(message)
    }

}
