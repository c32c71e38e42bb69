/*
 * Like-request error callback: it calls the view model's revertLike for its dynamic id with add
 * set to true, then toasts the message.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

/**
 * 撤销点赞
 */
internal class RevertLikeOnError(
    private val fragment: DynamicListFragment,
    private val dynamicId: Long,
) : (Int, String, Unit) -> Unit {
    override fun invoke(code: Int, msg: String, result: Unit) {
        fragment.viewModel.revertLike(dynamicId, add = true)
        ToastUtil.showShort(msg)
    }

}
