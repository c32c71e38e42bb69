/*
 * Delete-success callback bound to one fragment and one dynamic id; it removes that item from the
 * fragment's adapter, then toasts a localized success string.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import com.zaldaria.cartoon.R
import app.ui.ToastUtil
import result.Empty

/**
 * 删除动态成功
 */
internal class OnDeleteSuccess(
    private val fragment: DynamicListFragment,
    private val dynamicId: Long
) : (Int, String, Empty?) -> Unit {
    /**
     * The result payload is ignored; only the stored id decides what gets removed.
     */
    override fun invoke(code: Int, msg: String, result: Empty?) {
        fragment.adapter.removeDynamic(dynamicId)
        val message = fragment.getString(R.string.dl_delete_dynamic_success)
        ToastUtil.showShort(message)
    }

}
