/*
 * Invoked with a result code, message and optional empty payload, it removes the stored dynamic id
 * from the fragment's adapter and shows the message as a long toast.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil
import result.Empty

/**
 * 删除动态回调
 */
class DynamicDeleteCallback(private val fragment: DynamicListFragment, private val dynamicId : Long) :
    Function3<Int, String, Empty?, Unit> {
    override fun invoke(code: Int, message: String, data: Empty?) {
        fragment.adapter.removeDynamic(dynamicId)
        ToastUtil.showLong(message)
    }
}
