package com.welmerel.cartoon.ui.fragment.main.dynamic

import com.zaldaria.cartoon.R
import app.ui.ToastUtil

/**
 * 删除动态成功
 */
internal class OnDeleteSuccess(
    private val fragment: DynamicListFragment,
    private val dynamicId: Long
) : (Int, String, Unit) -> Unit {
    override fun invoke(code: Int, msg: String, result: Unit) {
        // Removes the item only after success; the toast uses a local string, not msg.
        fragment.viewModel.removeDynamic(dynamicId)
        val message = fragment.getString(R.string.dl_delete_dynamic_success)
        ToastUtil.showShort(message)
    }

}
